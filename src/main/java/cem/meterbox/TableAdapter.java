/*
 * Serves table rows to a ListView, building each row from scratch in getView as a horizontal
 * LinearLayout with one centred single-line TextView per cell. Each cell supplies its own text,
 * pixel width and height, and a type that picks its colours, so callers lay out the columns
 * themselves.
 */
package cem.meterbox;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a table for a ListView: each row is a line of fixed-width cells.
 */
public class TableAdapter extends BaseAdapter {

	private final Context context;
	private final List<Object> table;

	public TableAdapter(Context context, List<Object> table) {
		this.context = context;
		this.table = table;
	}

	@Override
	public int getCount() {
		return table.size();
	}

	@Override
	public Object getItem(int position) {
		return table.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is only the position, so ids move when rows are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so every call builds a new row with new views.
		LinearLayout line = new LinearLayout(context);
		line.setOrientation(LinearLayout.HORIZONTAL);
		// Every item in the table must be a TableRow; any other object makes this cast throw
		// ClassCastException.
		for (TableCell cell : ((TableRow) table.get(position)).cells) {
			TextView text = new TextView(context);
			text.setText(String.valueOf(cell.value));
			text.setGravity(Gravity.CENTER);
			text.setSingleLine(true);
			// type 3 is the header; 2 and 0 are the even and odd data rows
			text.setBackgroundColor(cell.type == 3 ? Color.rgb(60, 90, 140) : cell.type == 2 ? Color.rgb(230, 236, 245) : Color.WHITE);
			text.setTextColor(cell.type == 3 ? Color.WHITE : Color.BLACK);
			// Negative widths are clamped to 0, so the layout constants MATCH_PARENT (-1) and
			// WRAP_CONTENT (-2) cannot pass through as widths; a cell of width -1 gets no width at
			// all.
			line.addView(text, new LinearLayout.LayoutParams(Math.max(cell.width, 0), cell.height));
		}
		return line;
	}

	public static class TableRow {
		private final TableCell[] cells;

		public TableRow(TableCell[] cells) {
			this.cells = cells;
		}
	}

	public static class TableCell {
		private final Object value;
		private final int width;
		private final int height;
		private final int type;

		public TableCell(Object value, int width, int height, int type) {
			this.value = value;
			this.width = width;
			this.height = height;
			this.type = type;
		}
	}
}

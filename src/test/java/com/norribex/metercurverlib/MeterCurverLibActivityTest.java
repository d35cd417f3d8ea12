/*
 * Robolectric tests of the curve screen covering local multimeter groups, scope captures with the
 * FFT toggle, zoom buttons, the settings dialog and its saved choices. They also cover remark
 * labels, the hint shown when a point is tapped, and downloaded groups that arrive while a save
 * prompt is open. Groups come from CurveTestBase, and settle is called after each step whose
 * effect a worker thread posts back. Many assertions read static state such as
 * MeterboxGraph.mSeries, Statistics.meterid, mChartView, handler and mcharonclick.mOnScreenHint.
 * That state reflects the screen opened last, so each test opens its screen before reading it.
 */
package com.norribex.metercurverlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cem.meterbox.MeterboxGraph;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.groupWebData;
import com.norribex.meterbox.mainwindow.R;

import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MeterCurverLibActivityTest extends CurveTestBase {

    @Test
    public void localMultimeterGroupShowsCurveStatisticsAndAlarmBand() {
        int group = recordMultimeter(12, 6.5);
        MeterCurverLibActivity screen = open(CurverDataType.LoadDataType.LocalData, group).get();

        assertEquals(12, MeterboxGraph.mSeries.getItemCount());
        // The third reading, stored as "3.00", is held as "3.0".
        assertEquals("3.0", MeterboxGraph.mSeries.getStrDatavalue(2));
        assertTrue(screen.mCurrentRenderer.isEnableAlarm());
        assertEquals(6.5, screen.mCurrentRenderer.getAlarmLimit(), 0);
        // The lower alarm line mirrors the limit: 6.5 gives -6.5.
        assertEquals(-6.5, screen.mCurrentRenderer.getAlarmLowerdata(), 0);
        // The FFT button is hidden for a multimeter group.
        assertEquals(View.GONE, screen.findViewById(R.id.showdata).getVisibility());
        assertEquals("DT-9969|00:11:22:33:44:55", Statistics.meterid);
        assertFalse(screen.pDialog.isShowing());
    }

    @Test
    public void scopeGroupShowsWaveformAndTogglesFft() {
        MeterCurverLibActivity screen = open(CurverDataType.LoadDataType.LocalData, recordScope()).get();
        Button fft = screen.findViewById(R.id.showdata);

        // The OSC meter type selects the oscilloscope style.
        assertEquals(MeterboxGraph.GraphStyle.OSC, screen.mRenderer.getMeterTpye());
        assertEquals(300, MeterboxGraph.mSeries.getItemCount());
        assertEquals(View.VISIBLE, fft.getVisibility());
        fft.performClick();
        // The FFT view shows the 120 points with their own labels, and the button switches to
        // "Return" until it is pressed again.
        assertEquals(120, MeterboxGraph.mSeries.getItemCount());
        assertEquals("30Hz", MeterboxGraph.mSeries.getUnit(3));
        assertEquals("Return", fft.getText().toString());
        fft.performClick();
        assertEquals(300, MeterboxGraph.mSeries.getItemCount());
    }

    @Test
    public void zoomButtonsNarrowWidenAndFitTheAxes() {
        MeterCurverLibActivity screen = open(CurverDataType.LoadDataType.LocalData, recordMultimeter(30, 50)).get();
        XYMultipleSeriesRenderer axes = screen.mRenderer;
        // Span before zooming; each later step is checked against it.
        double span = axes.getXAxisMax() - axes.getXAxisMin();

        screen.findViewById(R.id.zoomIn).performClick();
        // Zoom in divides the span by 1.5; two zoom outs then multiply by 1.5 twice, giving span /
        // 1.5 × 2.25 = span × 1.5.
        assertEquals(span / 1.5, axes.getXAxisMax() - axes.getXAxisMin(), 1e-9);
        screen.findViewById(R.id.zoomOut).performClick();
        screen.findViewById(R.id.zoomOut).performClick();
        assertEquals(span * 1.5, axes.getXAxisMax() - axes.getXAxisMin(), 1e-9);
        screen.findViewById(R.id.zoomReset).performClick();
        // Reset fits x to the readings, which sit at x = 1 to 30.
        assertEquals(1, axes.getXAxisMin(), 0);
        assertEquals(30, axes.getXAxisMax(), 0);
        // The 30 readings cycle from 1.00 to 9.00, and y is padded by 0.8 on each side, so y runs
        // from 0.2 to 9.8.
        assertEquals(1 - 0.8, axes.getYAxisMin(), 1e-9);
        assertEquals(9 + 0.8, axes.getYAxisMax(), 1e-9);
    }

    @Test
    public void settingsDialogAppliesAndKeepsChoices() {
        MeterCurverLibActivity screen = open(CurverDataType.LoadDataType.LocalData, recordMultimeter(5, 50)).get();
        screen.findViewById(R.id.setting).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.showg)).setChecked(false);
        ((CheckBox) dialog.findViewById(R.id.showmakch)).setChecked(false);
        // Three pickers, each tapped at one position; the assertions below show the red colour and
        // point style 3 these taps set.
        pick(screen, dialog, R.id.popupwindow, 1);
        pick(screen, dialog, R.id.popupwindow1, 3);
        pick(screen, dialog, R.id.popupwindow2, 2);
        assertEquals("Red", ((EditText) dialog.findViewById(R.id.selectgroupcolor)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's choices take effect only once the queued work runs.
        settle();

        assertFalse(screen.mRenderer.isShowGrid());
        assertFalse(screen.mRenderer.getshowaddtext());
        assertEquals(Color.RED, screen.mCurrentRenderer.getColor());
        assertEquals(CurverSet.allPointStyle[3], screen.mCurrentRenderer.getPointStyle());
        // The choices are also stored in CurverConfig, so the screen keeps them across openings.
        android.content.SharedPreferences prefs = screen.getSharedPreferences("CurverConfig", Context.MODE_PRIVATE);
        assertEquals(Color.RED, prefs.getInt("charcolor", 0));
        assertEquals(3, prefs.getInt("charstyle", 0));
        assertEquals(0xFF00AA00, prefs.getInt("alarmtcolor", 0));
        assertFalse(prefs.getBoolean("isshowgrid", true));
    }

    /** Opens a picker of the settings dialog and taps its entry at position. */
    private static void pick(MeterCurverLibActivity screen, AlertDialog dialog, int button, int position) {
        dialog.findViewById(button).performClick();
        // myAdapter is an inner class, so it is created through the screen's graphset; child 1 of
        // a row is the element that accepts the tap.
        CurverSet.myAdapter adapter = screen.graphset.new myAdapter();
        ((android.view.ViewGroup) adapter.getView(position, null, null)).getChildAt(1).performClick();
    }

    @Test
    public void remarkLabelIsStoredWithoutTouchingUploadFlags() {
        int group = recordMultimeter(5, 50);
        MeterCurverLibActivity screen = open(CurverDataType.LoadDataType.LocalData, group).get();
        Button edit = screen.findViewById(R.id.editdata);
        edit.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The field is located by searching the dialog's view tree, not by id.
        EditText text = findEditText(dialog.getWindow().getDecorView());
        text.setText("peak, 2V");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming a label shows the addmakch view.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.addmakch).getVisibility());
        // Sets the label position directly instead of dragging it.
        screen.RemarkX = 120;
        screen.RemarkY = 40;
        edit.performClick();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();

        // The stored remark is the label followed by x and y, joined with commas: "peak, 2V" +
        // ",120,40".
        assertEquals("peak, 2V,120,40", db.selectLogDataByGroup(group).getRemarks());
        // All five readings still match the waiting query, so storing a remark leaves their upload
        // flags alone.
        assertEquals(5, db.selectInformationData(group, true).getCount());
        // the label comes back, commas and all, when the group is opened again
        assertEquals("peak, 2V", open(CurverDataType.LoadDataType.LocalData, group).get().mRenderer.getRemarksLabel());
    }

    /**
     * Depth-first search that returns the first EditText found, or null when the tree has none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tappingAPointShowsItsHint() {
        MeterCurverLibActivity screen = open(CurverDataType.LoadDataType.LocalData, recordMultimeter(5, 50)).get();
        View chart = MeterCurverLibActivity.mChartView;
        android.graphics.Rect area = MeterCurverLibActivity.mChartView.getDrawSize();
        XYMultipleSeriesRenderer axes = screen.mRenderer;
        // Maps the third reading (x = 3, value 3.0) to pixels. x grows from the drawing area's
        // left edge, while y is measured up from its bottom, since screen y grows downward.
        float x = (float) (area.left + (3 - axes.getXAxisMin()) / (axes.getXAxisMax() - axes.getXAxisMin()) * area.width());
        float y = (float) (area.bottom - (3 - axes.getYAxisMin()) / (axes.getYAxisMax() - axes.getYAxisMin()) * area.height());
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart, 2 px off the point, form a tap close to it rather than exactly
        // on it.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + 2, y + 2, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x + 2, y + 2, 0));

        assertTrue(mcharonclick.mOnScreenHint.isshow);
        // The hint gives the function, the value with its unit, and the reading time as
        // month/day/year; the third reading is the one at second 02.
        assertEquals("Fun:VDC\nData:3.0V\n12/01/2026 10:00:02", hintText());
    }

    private static String hintText() {
        try {
            // The hint's text view sits in a private field, so reflection reads it.
            java.lang.reflect.Field field = OnScreenHint.class.getDeclaredField("message");
            field.setAccessible(true);
            return ((TextView) field.get(mcharonclick.mOnScreenHint)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A downloaded group of n readings, as the Download tab hands it to the curve screen. */
    static DBHelperLogInfo arrive(int n) {
        XYSeries series = new XYSeries("");
        for (int i = 0; i < n; i++) {
            // Points sit at x = 1 to n with values 0 to n - 1, and each carries a time, function
            // "ADC", unit "A" and a text value.
            series.add(i + 1, i, "2026-12-02 09:00:0" + i, "ADC", "A", i + ".0");
        }
        DBHelperLogInfo log = log(-1, "DT-99S,Multimeter");
        log.setFlag(-1);
        log.setStartTime("2026-12-02 09:00:00");
        // The time is built by appending one digit, so n must stay between 1 and 10 for a
        // well-formed end time.
        log.setEndTime("2026-12-02 09:00:0" + (n - 1));
        groupWebData web = new groupWebData();
        web.setSeries(series);
        web.setLoginfo(log);
        Message msg = new Message();
        msg.what = MeterCurverLibActivity.UpdataCurver;
        msg.obj = web;
        // Delivered through the screen's static handler, as an UpdataCurver message that carries
        // the group and its log.
        MeterCurverLibActivity.handler.sendMessage(msg);
        settle();
        return log;
    }

    @Test
    public void aGroupArrivingDuringTheSavePromptWaitsForTheAnswer() {
        open(CurverDataType.LoadDataType.WebData, -1);
        // The first group is shown; the second arrives while that group is unsaved and opens the
        // save prompt.
        arrive(4);
        arrive(3);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // This group arrives while the prompt is open.
        arrive(2);
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle();
        // After the neutral answer the screen shows the three-reading group that raised the
        // prompt, not the two-reading one.
        assertEquals(3, MeterboxGraph.mSeries.getItemCount());

        // a prompt left with Back lets later groups in
        arrive(5);
        // Cancelling the prompt, as Back does, must not block later groups: the group of six
        // raises a new prompt.
        ShadowDialog.getLatestDialog().cancel();
        arrive(6);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webGroupIsSavedAsNewGroupAfterBack() {
        MeterCurverLibActivity screen = open(CurverDataType.LoadDataType.WebData, -1).get();
        // Read after opening and before arrival, so the saved group must be exactly one above it.
        int before = db.getMaxLogGroup();
        DBHelperLogInfo log = arrive(4);
        assertEquals(4, MeterboxGraph.mSeries.getItemCount());

        // Back is consumed and the screen stays open, because the unsaved group raises the save
        // prompt first.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.isFinishing());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Yes saves the group and then closes the screen.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertTrue(screen.isFinishing());
        assertEquals(before + 1, db.getMaxLogGroup());
        // The group is stored under the next number with all four readings, and isRepeat then
        // matches its log.
        assertEquals(4, db.selectInformationData(before + 1).getCount());
        assertTrue(db.isRepeat(log));
    }
}

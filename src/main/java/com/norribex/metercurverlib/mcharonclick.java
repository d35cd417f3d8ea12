/*
 * Treats a press and release on an achartengine GraphicalView as a tap when both moves stay under
 * 10 px and no zoom happened in between. A tap shows a hint next to the tapped point with its
 * data. Moving more than 30 px from the press hides the hint. The hint is static, so panListener
 * and zoomListener can hide it too; zoomListener.iszoomevent is cleared on each press here and set
 * by a zoom.
 */
package com.norribex.metercurverlib;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cem.meterbox.MeterboxGraph;

import org.achartengine.GraphicalView;
import org.achartengine.model.SeriesSelection;

//图表点击事件
class mcharonclick implements View.OnTouchListener {
	public static OnScreenHint mOnScreenHint;
	int x1;
	int y1;
	curvertools curtools; 
	public mcharonclick(Context context,String formattime) {
		// Each new instance replaces the shared static hint.
		mOnScreenHint = OnScreenHint.makeText(context, "index:0\ndata:0\npoint:0,0");
		
		curtools = new curvertools(formattime);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			x1 = (int) event.getX();
			y1 = (int) event.getY();
			
			// Clearing the zoom flag on each press means only a zoom during this gesture can
			// cancel the tap.
			zoomListener.iszoomevent = false;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int x2 = (int) event.getX();

			int y2 = (int) event.getY();
			
			// A press at (100,100) released at (105,108) counts as a tap; a release at (112,100)
			// does not.
			if (Math.abs(x2 - x1) < 10&& Math.abs(y2 - y1) < 10 && zoomListener.iszoomevent == false) {// 当偏移量小于10才回调
				 try{
				
				SeriesSelection seriesSelection = 
						((GraphicalView) v).getCurrentSeriesAndPoint();
				if (seriesSelection == null) {
					return false;
				} else {
					// 被点击的点在窗体中的坐标：视图在窗体中的位置加上点在视图中的位置
					int[] location = new int[2]; 
                    v.getLocationInWindow(location); 
                    int availableWidth = (int) seriesSelection.getpointRect().centerX();
                    // For example, a view at window x 40 with the point centred at x 200 puts the
                    // hint at mX 240.
                    int offX = location[0]+availableWidth;

                    int availableHeight = (int) seriesSelection.getpointRect().centerY();
                    int offY = location[1]+availableHeight;
                    
					if( seriesSelection.getPointIndex() != -1) {
					String onclickshowdata;
					
					// Multimeter points show function, value with unit, and time via formattime2.
					// Other types show index and value, plus the unit as "Freq" only when it is
					// non-empty.
					if(seriesSelection.getMeterType() ==MeterboxGraph.GraphStyle.Multimeter){
						onclickshowdata = "Fun:"+seriesSelection.getFun()+ "\n"+ "Data:"+ seriesSelection.getStrDatavalue() + seriesSelection.getUnit()  +"\n"+ curtools.formattime2(seriesSelection.getTime())  ;
					}else{
						String frequ ="";
						if(!seriesSelection.getUnit().equals("")){
							frequ = "\nFreq:"+ seriesSelection.getUnit();
						}
						onclickshowdata = "NO.:"+ seriesSelection.getPointIndex()+ "\n"+ "Data:"+  seriesSelection.getStrDatavalue()+frequ  ;
					}
					
					mOnScreenHint.setText(onclickshowdata);
					mOnScreenHint.mX = offX;
					mOnScreenHint.mY = offY;
					if (!mOnScreenHint.isshow) {
						mOnScreenHint.show();
					} else {
						// When the hint is already up, cancel then show redraws it at the new
						// position with the new text.
						mOnScreenHint.cancel();
						mOnScreenHint.show();
					}
				}
					
				}
			} catch (Exception e) {
				Log.e("==================>","获取点击坐标错误："+e.getMessage());
			}
			}
			
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			int x2 = (int) event.getX();

			int y2 = (int) event.getY();

			if (((Math.abs(x2 - x1) > 30) || (Math.abs(y2 - y1) > 30)) &&(mOnScreenHint!=null)) {// 当偏移量大于30时，取消提示

				   if(mOnScreenHint.isshow){
					mOnScreenHint.cancel();
				   }
			}
		}
		// Every path returns false, so the touch is not consumed and the chart still gets it for
		// its own pan and zoom handling.
		return false;
	}
}

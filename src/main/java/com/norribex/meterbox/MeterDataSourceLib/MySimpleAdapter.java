/*
 * Binds a list of data-source rows, each a map read through the keys in flag, to a row layout, and
 * handles taps on each row's image button. The button's action depends on the drawable id stored
 * in the row's map: the delete icon removes the row, the upload icon starts an upload, and other
 * icons are ignored or show a message. Upload progress lives in the static lists uploadgroup and
 * sicegroup, and getView copies it into the row text. Positions being uploaded go into
 * alluadataimage, which the updataimage thread polls to animate the icon and then mark it done.
 * That thread and the UI thread both change the same row maps, and redraws are requested through
 * localDataSource's handler.
 */
package com.norribex.meterbox.MeterDataSourceLib;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MySimpleAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<Map<String, Object>> list;
    private int layoutID;
    /**
     * getView reads keys at indexes 1 to 5 and view ids at indexes 0 to 5, so both arrays need at
     * least six entries.
     */
    private String[] flag;
    private int[] ItemIDs;

    /**
     * This list and sicegroup are parallel: index i pairs a group number with its upload
     * percentage. Being static, they are shared by every adapter instance. This class only ever
     * adds 0 percent.
     */
    public static List<String> uploadgroup=new ArrayList<String>();
    public static List<Integer> sicegroup=new ArrayList<Integer>();
    /**
     * Row positions whose icon updataimage animates; read and changed by both the UI thread and
     * that thread.
     */
    List<Integer> alluadataimage=new ArrayList<Integer>();
    ImageView im;
    /**
     * Null until the first upload click; replaced by a new thread once the previous one has ended.
     */
    updataimage upimage=null;

    //构造方法
    public MySimpleAdapter(Context context, MeterboxDBHelper db,List<Map<String, Object>> list,int layoutID,String[] flag, int[] ItemIDs) {

        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.layoutID = layoutID;
        this.flag = flag;
        this.ItemIDs = ItemIDs;
        locaupdata=new LocalUploadData(db,context);
    }

    LocalUploadData locaupdata;

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        try {
            Holder holder = null;

            //初始化view
            if (convertView == null) {

                convertView = mInflater.inflate(layoutID, null);

                holder = new Holder();

                holder.meterType = (ImageView) convertView.findViewById(ItemIDs[0]);
                holder.projectName = (TextView) convertView.findViewById(ItemIDs[1]);
                holder.groupnum = (TextView) convertView.findViewById(ItemIDs[2]);
                holder.grouptime = (TextView) convertView.findViewById(ItemIDs[3]);
                holder.uploadFlag = (TextView) convertView.findViewById(ItemIDs[4]);
                holder.uploadFlagImage = (ImageButton) convertView.findViewById(ItemIDs[5]);

                convertView.setTag(holder);
            }
            else
                holder = (Holder) convertView.getTag();

            if (holder != null) {

                convertView.setId(position);
                holder.setId(position);

                holder.projectName.setText((String) list.get(position).get(flag[1]));
                holder.groupnum.setText((String) list.get(position).get(flag[2]));
                holder.grouptime.setText((String) list.get(position).get(flag[3]));
                holder.uploadFlag.setText((String) list.get(position).get(flag[4]));
                // The flag[5] value must be an Integer drawable id. Otherwise the cast throws, the
                // outer catch logs it, and the row is returned only partly bound.
                holder.uploadFlagImage.setBackgroundResource((Integer)list.get(position).get(flag[5]));
            }
            // Reapplies progress on every bind. For example, with uploadgroup ["12"] and sicegroup
            // [40], a row whose group number reads "12" shows "Upload...40%", and its map is
            // updated so the thread keeps animating it.
            if(uploadgroup.contains(holder.groupnum.getText().toString())) {
                int idnum=uploadgroup.indexOf(holder.groupnum.getText().toString());
                int sice=sicegroup.get(idnum);

                Map<String,Object> map=list.get(position);
                map.put(flag[4], "Upload..." + sice + "%");
                holder.uploadFlag.setText("Upload..." + sice + "%");

                if (!alluadataimage.contains(position))
                {
                    alluadataimage.add(position);
                }
            }

            // A new listener is set on each bind, so a recycled view acts on the position it was
            // last bound to.
            holder.uploadFlagImage.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View vv) {

                    try
                    {
                        Map<String, Object> data = list.get(position);
                        // bid is the row's current icon, which picks the action; sid is the group
                        // number, parsed as an int from the flag[2] value.
                        int bid=(int)data.get(flag[5]);
                        int sid=Integer.valueOf(data.get(flag[2]).toString());

                        if(bid==R.drawable.datasourcedel)//删除数据
                        {
                            // A group number of -1 marks a row that is deleted through the
                            // DBHelperLogInfo stored under "getLogdata" instead of by id; the row
                            // is removed whatever DelServerData does.
                            if(sid==-1)
                            {
                                DBHelperLogInfo tfl=(DBHelperLogInfo) data.get("getLogdata");
                                locaupdata.DelServerData(tfl);
                                list.remove(position);
                            }
                            else
                            {
                                if(locaupdata.deleteDataSource(sid))
                                {
                                    list.remove(position);
                                    Message msg=new Message();
                                    msg.what=4;
                                    msg.arg1=sid;
                                    // Message what=4 with arg1 set to the deleted id tells
                                    // localDataSource's handler that a data source was removed.
                                    localDataSource.getdatalistviewhandler.sendMessage(msg);

                                }
                                else
                                {
                                    Toast.makeText(vv.getContext(),"Delete fail",Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                        else if(bid==R.drawable.uploadimage)//点击上传
                        {
                            Log.e("==============>","当前为上传图标");
                            // Setting the text first makes the thread's "Up" check match, so the
                            // icon starts animating on the next tick.
                            data.put(flag[4], "Upload...0%");
                            list.set(position, data);//更新上传标记
                            uploadgroup.add(data.get(flag[2]).toString());
                            sicegroup.add(0);
                            // A finished Thread cannot be restarted, so a new one is created
                            // whenever the old one is absent or has ended.
                            if (upimage != null && upimage.isAlive())
                            {
                                alluadataimage.add(position);
                            }
                            else
                            {
                                upimage = new updataimage();
                                alluadataimage.add(position);
                                upimage.start();
                            }

                            locaupdata.statrUploadData(sid,position);
                        }
                        else if(bid==R.drawable.datalocalimage)
                        {
                            Log.e("==============>","其他图标");
                            return;
                        }
                        else if(bid==R.drawable.uploadimagegif1||bid==R.drawable.uploadimagegif2)
                        {
                            Log.e("==============>","其他图标");
                            return;
                        }
                        else if(bid==R.drawable.graphicon)
                        {
                            // Only this branch and the delete and upload branches reach the redraw
                            // below.
                            Toast.makeText(vv.getContext(), "请登录！", Toast.LENGTH_LONG).show();
                        }
                        else if(bid==R.drawable.downloadwepimage)
                        {
                            Log.e("==============>","下载图标");
                            return;
                        }
                        else
                        {
                            Log.e("==============>","其他图标2");
                            return;
                        }
                        notifyDataSetChanged();
                    }
                    catch (Exception ee)
                    {
                        // Catches, among others, a non-numeric group number and a position that no
                        // longer exists after an earlier removal.
                        Toast.makeText(vv.getContext(), "The operation failed,please try again!", Toast.LENGTH_LONG).show();
                    }


                }
            });
        } catch (Exception ex) {
            Log.e("==========>", "异常：" + ex.getMessage());
        }
        return convertView;
    }


    /**
     * Polls the rows in alluadataimage on a background thread and flips their icons.
     */
    class updataimage extends Thread
    {
        boolean runingthread = true;
        int position;
        int num = 0;

        @Override
        public void run() {

            try {
                // The first pass waits 500 ms after start.
                Thread.sleep(500);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }

            do {
                try {
                    for(int i=0;i<alluadataimage.size();i++)
                    {
                        Map<String, Object> data = list.get(alluadataimage.get(i));

                        // A row counts as finished when its text contains "100%" and its icon is
                        // not the delete icon. Its icon becomes the done image and its position is
                        // dropped.
                        if(data.get(flag[4]).toString().contains("100%")&&(int)data.get(flag[5])!=R.drawable.datasourcedel)
                        {
                            data.put(flag[5], R.drawable.updataokimage);
                            list.set(alluadataimage.get(i), data);
                            alluadataimage.remove(i);
                            // Stepping back keeps the next entry from being skipped. For example,
                            // with [3, 5], removing index 0 sets i to -1, the loop raises it to 0,
                            // and position 5 is read.
                            i=i-1;
                            // The thread ends once no positions remain.
                            if(alluadataimage.size()==0)
                            {
                                runingthread=false;
                            }
                        }
                        else if(data.get(flag[4]).toString().contains("Up")&&!data.get(flag[4]).toString().contains("100%"))
                        {
                            if (num % 2 == 0) {
                                data.put(flag[5], R.drawable.uploadimagegif1);
                            } else {
                                data.put(flag[5], R.drawable.uploadimagegif2);
                            }
                            if(!data.get(flag[4]).toString().contains("leng"))
                            {
                                list.set(alluadataimage.get(i), data);//更新上传标记
                            }
                        }
                    }

                    num++;
                    Message msg=new Message();
                    msg.what=3;
                    // Message what=3 asks the handler to redraw on the UI thread, since this
                    // thread only changes the maps.
                    localDataSource.getdatalistviewhandler.sendMessage(msg);

                    try {
                        Thread.sleep(600);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                } catch (Exception ee) {
                    Log.e("==============>", "上传图标更新错误"+ee.getMessage());
                    // stale positions (a row was deleted) fail every pass: end the animation
                    alluadataimage.clear();
                    runingthread=false;
                }
            } while (runingthread);

            // Logs the thread's end once runingthread is false.
            Log.e("========>","线程："+Thread.currentThread().getName()+"终止");

            // The thread was built with no Runnable, so Thread.run does nothing here.
            super.run();
        }

    }

}

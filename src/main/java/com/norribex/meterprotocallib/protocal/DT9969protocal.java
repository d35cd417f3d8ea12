/*
 * Decodes one meter packet, held as an int array copied at construction, into display text, unit,
 * range limits and indicator flags. ReleasePacket must run before the getters, which only return
 * the fields it sets. It reads indicator bits from bytes 5 and 6, the mode from byte 3, a decimal
 * coefficient from the high nibble of byte 9 and a little-endian display count from bytes 10-13.
 * GetDatatoshow turns the scaled value into a fixed-digit string, and an overrange bit replaces
 * that string with OL text.
 */
package com.norribex.meterprotocallib.protocal;

import android.util.Log;

public class DT9969protocal {
    /* Mode 模式定义 */
    final static byte MODE_uA  = 0x01;
    final static byte MODE_mA  = 0x02;
    final static byte MODE_10A = 0x03;
    final static byte MODE_V   = 0x04;
    final static byte MODE_mV  = 0x05;
    final static byte MODE_RBD = 0x06;
    final static byte MODE_CAP = 0x07;
    final static byte MODE_FHZ = 0x08;
    final static byte MODE_TEMP = 0x09;//	Temperature
    /**
     * Static, so every instance reads and writes this one value; each recognised mode stores
     * itself here.
     */
    static  byte m_oldmode=0;
    int []  databuf;
    String strdatavalue;
    String strunit;
    double ReadData;
    String   strchannel;  
    String   strautosign;   
    String   strpeaksign;   
    String   strmaxsign;    
    String   strminsign;    
    String   strholdsign;   
    boolean  flag_diode,flag_call;  
    String strfun; 
    double  m_lowrange;
    double  m_hirange;
	/**
	 * The packet is copied, so later changes to the caller's array do not affect decoding.
	 */
	public DT9969protocal(int [] data ) {
		databuf = new int[data.length];
		System.arraycopy(data, 0, databuf, 0, databuf.length);
	}


    /**
     * Indicator strings and both flags are reset on each call, but strunit and strchannel are not.
     * A mode byte outside 1..9, or a unit case with no matching bit, keeps the values from the
     * previous call on this instance, or null before the first call.
     */
    public void ReleasePacket(){
    	Log.e("PRERELEASE", "1");
        double m_dispdata;   
        double m_realdata; 
        int        m_intdispdata,m_intrealdata;
        // Only a byte 9 high nibble of exactly 0x10, 0x20, 0x40 or 0x80 changes this; any other
        // value, including two bits set, keeps 1.
        int m_coef=1;
        strautosign = "";
        strpeaksign = "";
        strmaxsign  = "";
        strminsign  = "";
        strholdsign = "";
        strfun = "";
        flag_diode=false;
        flag_call=false;

   /////////////解析测量功能//////////

		////get maxdata,mindata,autodata,DC/AC data.hold.
       if((databuf[6]&0x80) !=0) {
    	   strmaxsign="MAX";
       }
       if((databuf[6]&0x40) !=0)  {
        strminsign="MIN";
       }
       if((databuf[6]&0x20) !=0)  {
        strholdsign="HOLD";
       }
       if((databuf[5]&0x02) !=0)  {
        strautosign="AUTO";
       }

       if((databuf[5]&0x01) !=0)  {
           strpeaksign="PEAK";
       }
       // When both the AC bit 0x20 and the DC bit 0x08 are set, DC wins because it is tested
       // second.
       if((databuf[5]&0x20) !=0)  {
        strfun="AC";
       }
       if((databuf[5]&0x08) !=0)  {
        strfun="DC";
       }

	/////////////解析测量通道////////////
      switch(databuf[3]){
           // The unit doubles as the channel name and carries the AC/DC suffix, so mode 0x02 with
           // the DC bit gives "mADC".
           case MODE_uA: if(m_oldmode != MODE_uA) {m_oldmode = MODE_uA;}  strunit = "uA"+strfun ; strchannel=strunit;break;
           case MODE_mA:  if(m_oldmode != MODE_mA) {m_oldmode = MODE_mA;}  strunit = "mA"+strfun ; strchannel=strunit;break;
           case MODE_10A: if(m_oldmode != MODE_10A){m_oldmode = MODE_10A;}  strunit = "A"+strfun ; strchannel=strunit;break;
           case MODE_V:   if(m_oldmode != MODE_V)  {m_oldmode = MODE_V;}  strunit = "V"+strfun; strchannel=strunit;break;
           case MODE_mV:  if(m_oldmode != MODE_mV) {m_oldmode = MODE_mV;}  strunit = "mV"+strfun; strchannel=strunit;break;
           case MODE_RBD:{
                            if(m_oldmode != MODE_RBD) {m_oldmode = MODE_RBD;}
                            // Byte 7 bit 0x20 (MΩ) is tested after 0x10 (kΩ) and wins if both are
                            // set; a value of 3 in byte 9's low bits leaves strunit unchanged.
                            strchannel = "RBD";
                            // 0: 电阻, 1: 通断, 2: 二极管
                            if((databuf[9]&0x03)==0x00)
                                {strunit = "\u2126"; if((databuf[7]&0x10)!=0) strunit = "K\u2126";if((databuf[7]&0x20)!=0) strunit = "M\u2126";}
                            else if ((databuf[9]&0x03)==0x01){strunit = "\u2126";flag_call=true; }
                            else if((databuf[9]&0x03)==0x02){strunit = "V";flag_diode=true;}
                         }
                         break;
           case MODE_CAP: {
                 if(m_oldmode != MODE_CAP) { m_oldmode = MODE_CAP;}
                 strchannel = "CAP";
                 // Defaults to mF; byte 8 bit 0x20 (uF) is tested last and overrides 0x10 (nF).
                 strunit = "mF";
                 if( (databuf[8]&0x10)!=0) strunit = "nF";
                 if( (databuf[8]&0x20)!=0) strunit = "uF";
             }
             break;
           case MODE_FHZ: {
                 if(m_oldmode != MODE_FHZ) { m_oldmode = MODE_FHZ;}
                 strchannel = "Hz%" ;
                 // Byte 8 bit 0x01 enables a Hz unit, scaled by 0x02 or 0x04 (the latter wins);
                 // byte 6 bit 0x01 then forces "%" in every case.
                 if((databuf[8]&0x01)!=0) {
	                  strunit = "Hz";
	                  if((databuf[8]&0x02)!=0) strunit = "KHZ";
	                  if((databuf[8]&0x04)!=0) strunit = "MHZ";
                 }
	                  if((databuf[6]&0x01)!=0) strunit = "%";
               }
             break;
           case MODE_TEMP:
               if(m_oldmode != MODE_TEMP) { m_oldmode = MODE_TEMP;}
               strchannel = "Temperature";
               // With neither temperature bit set, strunit keeps its previous value.
               if((databuf[7]&0x80)!=0)strunit = "\u00b0C";
               if((databuf[7]&0x40)!=0)  strunit = "\u00b0F";
             break;
         }
	//////////屏幕测量小数点设定/////////////
         switch(databuf[9]&0xf0)
         { case 0x10:    m_coef = 10;
           break;
           case 0x20:    m_coef = 100;
           break;
           case 0x40:    m_coef = 1000;
           break;
           case 0x80:    m_coef = 10000;
           break;
          }
         
         // Little-endian: bytes 10-13 of 0x39, 0x30, 0, 0 give 0x3039 = 12345, and with m_coef 10
         // the shown value becomes 1234.5.
         m_intdispdata = (databuf[10]+(databuf[11]<<8)+(databuf[12]<<16)+(databuf[13]<<24));

        ////////////测量范围小数点设定///////////
         m_intrealdata = (databuf[22]+(databuf[23]<<8)+(databuf[24]<<databuf[25]+16)<<24);

         // The integer division happens before widening, so m_coef 10000 gives ±5 and the default
         // 1 gives ±50000; the channel checks below may override both limits.
         m_hirange=50000/m_coef;
         m_lowrange=-50000/m_coef;
         m_dispdata = ((double)m_intdispdata/m_coef);
         m_realdata = ((double)m_intrealdata/m_coef);
         

        //////////测量通道范围//////////
          if(databuf[3] == MODE_V){  
              if( (databuf[4]&0x08)!=0 ) {
                  m_hirange  =  1000.0000;
                  m_lowrange = -1000.0000;
              }
          }
          if(databuf[3] == MODE_10A){
              m_hirange  =  10.0000;
              m_lowrange = -10.0000;
          }
          // This percent check runs after the V and 10A checks, so it overrides them, and the
          // temperature check after it overrides it in turn.
          if((databuf[6]&0x01)!=0)
          {
              m_hirange  =  100.0000;
              m_lowrange =  0.0000;
          }
          if(databuf[3] == MODE_TEMP){
              if( (databuf[7]&0x80 )!=0)
              {
                  m_lowrange = -45.0000;
                  m_hirange  = 1000;
              }
              if( (databuf[7]&0x40)!=0)
              {
                  m_lowrange = -50.0000;
                  m_hirange = 1800;
                  double m_realdataF = (double)m_intrealdata/m_coef*9/5 + 32;
              }
          }

          // Formats the magnitude and then reattaches "-" for negative values.
          strdatavalue= GetDatatoshow(m_coef,m_dispdata);

      ///超量程显示 OL
        if( (databuf[9]&0x08)!=0) 
        {
          strdatavalue ="    OL";
          if( (databuf[5]&0x10)!=0)  
             strdatavalue = "   -OL";
        }

      ReadData=m_dispdata;
  }

    public String GetDatavalue(){return strdatavalue;}
    public String GetUnit(){return strunit;}
    public double GetRealData(){return ReadData;}

  public  double GetHirangeData() {return m_hirange;}
  public  double GetLowrangeData() {return m_lowrange;}
    /**
     * GetFun and GetChannel both return strchannel.
     */
    public String GetFun(){return strchannel;}
    public String GetChannel(){return strchannel;}
    //////Auto
    public String GetAutosign(){return strautosign;}
    ////PEAK
    public String GetPeaksign(){return strpeaksign;}
    ////MAX
    public String GetMaxsign(){return strmaxsign;}
    ////Min
    public String GetMinsign(){return strminsign;}
    ////HOLD
    public String GetHoldsign(){return strholdsign;}
    ///////二极管档位
    public boolean GetFlagDiode(){return flag_diode;}
    ////////Call 档位
    public boolean GetFlagCall(){return flag_call;}
    
    
    
/**
 * Builds a string with a fixed number of decimals and leading zeros. coef 10 gives four integer
 * digits and one decimal, 100 gives three and two, 1000 gives two and three, and 10000 gives one
 * and four, so 5.0 at coef 1000 becomes "05.000". Any other coef, including the default 1, leaves
 * only the sign.
 */
String GetDatatoshow(int coef,double data)
{
   boolean flag=false;
   String strdata="";

   if(data<0)
   {
   data=-data;
   flag=true;
   }
   switch(coef)
   {
    case 10:
                 { int m_data1,m_data2,m_data3,m_data4,m_data5;
                 m_data1= (int)data/1000;
                 m_data2= (int)data%1000/100;
                 m_data3= (int)data%100/10;
                 m_data4= (int)data%10;
                 // For 1234.5, 1234.5*10 is 12345, and %10 gives the 5 after the point.
                 m_data5= (int)(data*10)%10;
                 strdata=""+m_data1+m_data2+m_data3+m_data4+"."+m_data5;
                 break;
                }
      case 100: { int m_data1,m_data2,m_data3,m_data4,m_data5;
                  m_data1= (int)data/100;
                  m_data2= (int)data%100/10;
                  m_data3= (int)data%10;
                  m_data4= (int)(data*100)%100/10;
                  m_data5= (int)(data*100)%10;
                  strdata=""+m_data1+m_data2+m_data3+"."+m_data4+m_data5;
                  break;
                }
      case 1000: {int m_data1,m_data2,m_data3,m_data4,m_data5;
                  m_data1= (int)data/10;
                  m_data2= (int)data%10;
                  m_data3= (int)(data*1000)%1000/100;
                  m_data4= (int)(data*1000)%100/10;
                  m_data5= (int)(data*1000)%10;
                  strdata=""+m_data1+m_data2+"."+m_data3+m_data4+m_data5;
                  break;
                }

     case 10000: {int m_data1,m_data2,m_data3,m_data4,m_data5;
                 m_data1= (int)(data*10000)/10000;
                 m_data2= (int)(data*10000)%10000/1000;
                 m_data3= (int)(data*10000)%1000/100;
                 m_data4= (int)(data*10000)%100/10;
                 m_data5= (int)(data*10000)%10;
                 strdata=""+m_data1+"."+m_data2+m_data3+m_data4+m_data5;
                 break;
               }
   }
   if(flag) {
      strdata ="-"+strdata;
    }
   return strdata;
  }

}

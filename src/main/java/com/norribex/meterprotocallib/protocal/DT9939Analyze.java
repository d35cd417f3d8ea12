/*
 * Decodes one 14-byte reading frame from the meter into a dt9939OutObj holding display strings and
 * a numeric value. inputbyte folds the frame into seven bytes with CoalescenceByte and checks the
 * last byte against a checksum of the other six. It then reads the 16-bit count, the flag byte
 * (getData2), the range/function byte (MeterFunInfo) and the indicator byte (LEDShow). The
 * function that MeterFunInfo picks selects a decimal-place table in unitpoint, and the count is
 * zero-padded and given a decimal point before it is signed and parsed. Helper results travel in
 * the inner classes date2Obj and StallsTpye, whose private fields the outer methods read and write
 * directly.
 */
package com.norribex.meterprotocallib.protocal;

public class DT9939Analyze {

	/**
	 * A frame that fails the checksum comes back with every field at its default: empty strings
	 * and 0.0.
	 */
	public dt9939OutObj inputbyte(byte [] inputbyteArray){
		dt9939OutObj dt9939obj = new dt9939OutObj();
		byte  buf[] = CoalescenceByte(inputbyteArray);
		// The checksum is the sum of buf[0]..buf[5] as signed bytes, negated in two's complement
		// and cut to a byte; for example, a sum of 16 gives -16 (0xF0), so buf[6] must hold 0xF0.
		int LRC=0;
		for(int i=0;i<buf.length-1;i++)
		{
			LRC = LRC+buf[i];
		}
		LRC=(byte)(~LRC+1);	//LRC 取反及加1
        if(LRC==buf[6])
        {
         	// buf[1] and buf[2] form an unsigned big-endian count from 0 to 65535; toInt keeps
         	// negative bytes from sign-extending.
         	int datenum = getNunber(buf[1],buf[2]);
         	date2Obj Data2objec = getData2(buf[3]);
     		String datanumstr= (datenum+"");
			StallsTpye meterFunInfo= MeterFunInfo(buf[4]); //设置测量功能
     		// DecideFun picks the table and the two low bits of buf[3] pick the entry, which gives
     		// how many digits follow the decimal point.
     		int pointindex=unitpoint(meterFunInfo.DecideFun,Data2objec.pointdatanum);
			String s=Data2objec.LetterSymbols;
			// The LED text is appended with no separator, so an AC+DC frame with the HOLD bit
			// reads "AC+DCHOLD".
			Data2objec.LetterSymbols = s+ LEDShow( buf[5]);
			// Left-pads with zeros so that at least one digit stands before the point: count 5
			// with 3 decimals becomes "0005" and then "0.005".
			if(datanumstr.length()<=pointindex)
			{
		       	int length =pointindex-datanumstr.length()+1;
				String tempset="";
				for(int i=0;i<length;i++)
				{
					tempset += "0";
				}
				datanumstr =tempset+datanumstr;
			}
			// The point goes pointindex characters from the right, so 12345 with 2 decimals gives
			// "123.45"; with 0 decimals the index equals the length and the point lands at the
			// end. The padding keeps the index at 1 or more, so InsertStr always inserts here.
			datanumstr=InsertStr(datanumstr,".",(datanumstr.length()-pointindex));
			datanumstr = Data2objec.sign+datanumstr;
			double datadouble=0.0;

			// If parsing fails, data stays 0.0 while dateStr still carries the built text.
			try{
			datadouble=Double.parseDouble(datanumstr);
			}catch(Exception e)
			{
				
			}
			dt9939obj.MeterStalls =meterFunInfo.MeterStalls;
			dt9939obj.fun =meterFunInfo.MeterFun;
			dt9939obj.dateStr =datanumstr;
			dt9939obj.data =datadouble;
			dt9939obj.unit =meterFunInfo.MeterUnit;
			dt9939obj.LetterSymbols =Data2objec.LetterSymbols;
			dt9939obj.dataType =Data2objec.datatype;
        }	
		
		return dt9939obj;
	
	}
	
	
	/**
	 * Shifts the first byte into bits 8-15 and ORs the second into bits 0-7, so 0x12, 0x34 gives
	 * 0x1234 = 4660.
	 */
	private int getNunber(byte b1,byte b2){
		int i = toInt(b1);
		int j = toInt(b2);
		int k = 0;
		i = i << 8 ;
		k = i | j;
		return k;
	}
	
	/**
	 * Only the highest set bit from 0x80 down to 0x10 is reported, in the order HOLD, REL, Range,
	 * Peak; the low four bits are ignored, and with none of these bits set the result is an empty
	 * string.
	 */
	private String LEDShow(byte b_data3)
	{
		  String str ="";
	      if(  ( b_data3&0x80 ) == 0x80)
	          str +="HOLD";
	      else if( ( b_data3&0x40 ) == 0x40)
	          str +="REL";
	      else if( (b_data3 &0x20) == 0x20)
	         str +="Range";
	      else if(  ( b_data3&0x10 ) == 0x10)
	          str +="Peak";
	      return str;
	}
	
	/**
	 * The low nibble of b_data picks the range and bits 4-5 pick the function inside it. A range
	 * above 0x09 leaves every field empty, and a function code not listed for its range sets only
	 * MeterStalls.
	 */
	private StallsTpye  MeterFunInfo(byte b_data)
	{
		StallsTpye obj = new StallsTpye();
		String Stalls = "";         //量程档位
		int stallsnum = b_data & 0xf;
		int stallfunnum = (b_data >> 4) & 0x03;
		String mainfun = "";    //测量功能
		String unit = "";  //量程单位
		String DecideFun = "";
		switch(stallsnum)
		{
			case 0x00: //AC档位
				Stalls = "AC";
				if(stallfunnum == 0x00)  //ACV
				{
					mainfun = "ACV";
					unit = "V";
					DecideFun = "ACV";
				}else if(stallfunnum == 0x01)  //FRE
				{
					mainfun = "FRE";
					unit = "Hz";
					DecideFun = "FRE";
				}else if(stallfunnum == 0x02)  //DCM
				{
					// DCM is shown in %, but its DecideFun sends decimal placement through the uA
					// table; the same holds in the Frequency and 10A ranges.
					mainfun = "DCM";
					unit = "%";
					DecideFun = "uA";
				}
			break;
			case 0x01: //DC档位
				Stalls = "DC";
				if(stallfunnum == 0x00)  //DCV
				{
					mainfun = "DCV";
					unit = "V";
					DecideFun = "DCV";
				}
			break;
			case 0x02: //Frequency档位
				Stalls = "Frequency";
				if(stallfunnum == 0x00)  //FRE
				{
					mainfun = "FRE";
					unit = "Hz";
					DecideFun = "FRE";
				}else if(stallfunnum == 0x01)  //DCM
				{
					mainfun = "DCM";
					unit = "%";
					DecideFun = "uA";
				}
			break;
			case 0x03: //R/Diode/Beep/CAP档位
				Stalls = "R/Diode/Beep/CAP";
				if(stallfunnum == 0x00)  //RES
				{
					mainfun = "RES";
					unit = "\u03a9";
					DecideFun = "RES";
				}else if(stallfunnum == 0x01)  //Diode
				{
					// Diode readings reuse the DCV decimal table, and Beep below reuses RES.
					mainfun = "Diode";
					unit = "V";
					DecideFun = "DCV";
				}else if(stallfunnum == 0x02)  //Beep
				{
					mainfun = "Beep";
					unit = "\u03a9";
					DecideFun = "RES";
				}else if(stallfunnum == 0x03)  //CAP
				{
					mainfun = "CAP";
					unit = "nF";
					DecideFun = "CAP";
				}
			break;
			case 0x04: //Temp档位
				Stalls = "Temp";
				if(stallfunnum == 0x00)  //摄氏度
				{
					mainfun = "Temp";
					unit = "\u00b0C";
                    DecideFun = "Temp";
				}else if(stallfunnum == 0x01) //华氏度
				{
					mainfun = "Temp";
                    DecideFun = "Temp";
					unit = "\u00b0F";
				}
			break;
			case 0x05: //10A档位
				Stalls = "10A";
				if(stallfunnum == 0x00)  //DCA
				{
					mainfun = "DCA";
					unit = "A";
					DecideFun = "A";
				}else if(stallfunnum == 0x01)  //ACA
				{
					mainfun = "ACA";
					unit = "A";
                    DecideFun = "A";
				}else if(stallfunnum == 0x02)  //FRE
				{
					mainfun = "FRE";
					unit = "Hz";
					DecideFun = "FRE";
				}else if(stallfunnum == 0x03)  //DCM
				{
					mainfun = "DCM";
					unit = "%";
					DecideFun = "uA";
				}
			break;
			case 0x06: //mA档位
				Stalls = "mA";
				if(stallfunnum == 0x00)  //DCA
				{
					mainfun = "DCA";
					unit = "mA";
					DecideFun = "mA";
				}else if(stallfunnum == 0x01)  //ACA
				{
					mainfun = "ACA";
					unit = "mA";
					DecideFun = "mA";
				}
			break;
			case 0x07: //4~20mA档位
				Stalls = "4~20mA";
				if(stallfunnum == 0x00)  //4~20mA
				{
					mainfun = "4~20mA";
					unit = "mA";
					DecideFun = "4~20mA";
				}
			break;
			case 0x08: //uA档位
				Stalls = "uA";
				if(stallfunnum == 0x00)  //DCuA
				{
					mainfun = "DCA";
					unit = "uA";
					DecideFun = "uA";
				}else if(stallfunnum == 0x01)  //ACuA
				{
					mainfun = "ACA";
					unit = "uA";
					DecideFun = "uA";
				}
			break;
			case 0x09: //400mV档位
				Stalls = "400mV";
				if(stallfunnum == 0x00)  //DCmv
				{
					mainfun = "DCV";
					unit = "mV";
					DecideFun = "mV";
				}else if(stallfunnum == 0x01)  //ACmv
				{
					mainfun = "ACV";
					unit = "mV";
					DecideFun = "mV";
				}
			break;
		}
		obj.MeterStalls = Stalls;
		obj.MeterFun = mainfun;
		obj.DecideFun = DecideFun;
		obj.MeterUnit = unit;
		return obj;
	}
	
	
	/**
	 * Splits the flag byte: 0x80 sets "AC+DC", 0x10 makes the sign "-", and 0x08 picks "Memory"
	 * over "Current". The two low bits give the decimal-table index, 0 to 3; bits 0x40, 0x20 and
	 * 0x04 are not read.
	 */
	private date2Obj getData2(byte b_data)
	{
		date2Obj obj = new date2Obj();
		 if(  ( b_data&0x80 ) == 0x80)
		 {
			 obj.LetterSymbols = "AC+DC";
		 }
	      if(( b_data&0x10 ) == 0x10){
	          obj.sign = "-";
	      }
	      if( (b_data&0x8 ) == 0x8)
	      {
	    	  obj.datatype = "Memory";
	      }
	      else
	      {
	    	  obj.datatype = "Current";
	      }
	      obj.pointdatanum = b_data & 0x3;
		return obj;
	}
	
	/**
	 * Carries getData2's results into inputbyte, which reads and extends LetterSymbols directly
	 * rather than through the accessors.
	 */
	class date2Obj{
		private String LetterSymbols ="";
		private String sign ="";
		private String datatype ="";
		private int pointdatanum=0;
		public String getMetersymbols() {
			return LetterSymbols;
		}
		public void setMetersymbols(String metersymbols) {
			LetterSymbols = metersymbols;
		}
		public String getSign() {
			return sign;
		}
		public void setSign(String sign) {
			this.sign = sign;
		}
		public String getDatatype() {
			return datatype;
		}
		public void setDatatype(String datatype) {
			this.datatype = datatype;
		}
		public int getPointdatanum() {
			return pointdatanum;
		}
		public void setPointdatanum(int pointdatanum) {
			this.pointdatanum = pointdatanum;
		}
	}
	/**
	 * Carries MeterFunInfo's result; DecideFun is the key unitpoint matches, kept apart from the
	 * displayed MeterFun and MeterUnit.
	 */
	class StallsTpye{
		private String MeterStalls ="";         //量程档位
		private String MeterFun ="";    //功能 	
		private String MeterUnit ="";  //量程单位
		private String DecideFun ="";
		public String getMeterStalls() {
			return MeterStalls;
		}
		public void setMeterStalls(String meterStalls) {
			MeterStalls = meterStalls;
		}
		public String getMeterFun() {
			return MeterFun;
		}
		public void setMeterFun(String meterFun) {
			MeterFun = meterFun;
		}
		public String getMeterUnit() {
			return MeterUnit;
		}
		public void setMeterUnit(String meterUnit) {
			MeterUnit = meterUnit;
		}
		public String getDecideFun() {
			return DecideFun;
		}
		public void setDecideFun(String decideFun) {
			DecideFun = decideFun;
		}
	}
		
	/**
	 * Needs at least 14 input bytes. Each pair contributes only its low nibbles, first byte as the
	 * high nibble, so 0x1A, 0x2B yields 0xAB.
	 */
	private byte[] CoalescenceByte(byte [] b_inputdata)
	{
		byte [] buf=new byte [7];
		buf[0] = (byte) (((b_inputdata[0] & 0x0F) << 4) | (b_inputdata[1] & 0x0F));
		buf[1] = (byte) (((b_inputdata[2] & 0x0F) << 4) | (b_inputdata[3] & 0x0F));
		buf[2] = (byte) (((b_inputdata[4] & 0x0F) << 4) | (b_inputdata[5] & 0x0F));
		buf[3] = (byte) (((b_inputdata[6] & 0x0F) << 4) | (b_inputdata[7] & 0x0F));
		buf[4] = (byte) (((b_inputdata[8] & 0x0F) << 4) | (b_inputdata[9] & 0x0F));
		buf[5] = (byte) (((b_inputdata[10] & 0x0F) << 4) | (b_inputdata[11] & 0x0F));
		buf[6] = (byte) (((b_inputdata[12] & 0x0F) << 4) | (b_inputdata[13] & 0x0F));
		return buf;
	}
	
	
	/**
	 * Maps a signed byte value to 0..255, so -1 becomes 255; values of zero or more pass through
	 * unchanged.
	 */
	private static int toInt(int value) {
		int v = value;
		if (value < 0)
			v = 256 + value;
		return v;
	}
	
	/**
	 * Each table lists the decimal places for each index taken from the flag byte's two low bits,
	 * so the index must be below the table's length; Dot_20MA, Dot_MV and Dot_TEMP take only index
	 * 0.
	 */
	private int [] Dot_A = new int []{3,3,3,3,3};
	private int [] Dot_UA = new int []{2,1}; //UA
	private int [] Dot_20MA = new int []{2};
	private int [] Dot_MA = new int []{3,2}; //MA
	private int [] Dot_ACV = new int []{2,4,3,2,1};
	private int [] Dot_DCV = new int []{2,4,3,2,1};//DC
	private int [] Dot_MV = new int []{2};
	private int [] Dot_FRE=new int []{3,2,4,3,2,4,3,2};
	private int [] Dot_RES=new int []{2,4,3,2,4,3};
	private int [] Dot_CAP=new int []{4,3,2,4,3,2,4,3};
	private int [] Dot_TEMP=new int []{1};
	/**
	 * An empty or unmatched key yields 0 decimal places, and the count is then shown as a whole
	 * number.
	 */
	private int unitpoint(String unit,int num){
		int point= 0;
		
		
		if(unit.equals("A")) point = Dot_A[num];
        else if(unit.equals("uA")) point = Dot_UA[num];
        else if(unit.equals("4~20mA")) point = Dot_20MA[num];
        else if(unit.equals("mA")) point = Dot_MA[num];
        else if(unit.equals("ACV")) point = Dot_ACV[num];
        else if(unit.equals("DCV")) point = Dot_DCV[num];
        else if(unit.equals("mV")) point = Dot_MV[num];
        else if(unit.equals("FRE")) point = Dot_FRE[num];
        else if(unit.equals("RES")) point = Dot_RES[num];
        else if(unit.equals("CAP")) point = Dot_CAP[num];
        else if(unit.equals("Temp")) point = Dot_TEMP[num];
		return point;

	}

	
	/**
	 * Inserts only for a positive index; at index 0 the string is returned unchanged.
	 */
	private String InsertStr(String str,String strInsert,int index)
	{
		StringBuffer strbuffer= new StringBuffer(str);
		if (index > 0) {
			 strbuffer.insert(index, strInsert);
		}
		return strbuffer.toString();
	}

	/**
	 * Filled field by field by inputbyte and exposed read-only through getters.
	 */
	public class dt9939OutObj{
		public String getLetterSymbols() {
			return LetterSymbols;
		}
		private String  fun ="";                   /// /测量档位类型
		private String dateStr="";                   ///数据
		private double data=0.0;
		public String getFun() {
			return fun;
		}
		public String getDateStr() {
			return dateStr;
		}
		public double getData() {
			return data;
		}
		public String getUnit() {
			return unit;
		}
		public String getMeterStalls() {
			return MeterStalls;
		}
		public String getDataType() {
			return dataType;
		}
		private String  unit="";           ///测量单位
		private String  MeterStalls="";           ///测量档位
		private String  LetterSymbols ="";       ///显示符号
		private String  dataType=""; 		//数据类型
	}

}

/*
 * Drives the upgrade-plan screen, where the user sees service prices and the result of a payment.
 * onCreate marks the app as the free version, wires the billing service, purchase observer and
 * purchase database, finds the checkboxes, then calls setupPayRate. setupPayRate reads every rate
 * row from RateSQL, decrypts it with ProductUtil, and writes the price and name into the matching
 * checkbox and rate field. A finished payment comes back through onActivityResult. For request
 * code 1 it stores the outcome in static text fields and shows it. On success it also switches the
 * version type to authorized and uploads an order sheet.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norribex.androidclient.MeterboxRateSQL.RateSQL;
import com.norribex.meterbox.decrypt.entity.ProductMessage;
import com.norribex.meterbox.decrypt.util.ProductUtil;
import com.norribex.meterbox.entity.SystemSetting;
import com.norribex.meterbox.inappbilling.BillingService;
import com.norribex.meterbox.inappbilling.Consts;
import com.norribex.meterbox.inappbilling.PurchaseDatabase;
import com.norribex.meterbox.inappbilling.PurchaseObserver;
import com.norribex.meterbox.inappbilling.ResponseHandler;
import com.norribex.networklib.Impl.OrderSheetImpl;
import com.norribex.networklib.Interface.OrdersSheetInterface;
import com.norribex.networklib.entity.OrdersSheet;

public class UpgradeActivity extends Activity implements View.OnClickListener{

	/**
	 * 支付用参数
	 */
	private Button mBuyButton;
	/**
	 * Message codes for hRefresh; both redraw viewMain, and only the failure code calls
	 * showFailure first.
	 */
	protected static final int INITIALIZE_SUCCESS = 0;
	protected static final int INITIALIZE_FAILURE = 1;
	/**
	 * Request code that onActivityResult matches; results arriving with any other code are ignored
	 * entirely.
	 */
	private static final int request = 1;
	private static final String appID = "YOUR_PAYPAL_APP_ID";
	boolean bt;
	/**
	 * Static, so the last payment outcome is shared by every instance of this activity and kept
	 * after it closes.
	 */
	public static String resultTitle;
	public static String resultInfo;
	public static String resultExtra;
	private static final String TAG = "UpgradeActivity";

	private Handler mHandler;
	private MeterboxPurchaseObserver mMeterPurchaseObserver;

	private BillingService mBillingService;
	private PurchaseDatabase mPurchaseDatabase;

	LinearLayout llFreeUpgrade;
	LinearLayout llMeterboxFree;
	LinearLayout llPayPalButton;
	TextView tvMeterboxFreeTitle;

	CheckBox cbFree;
	CheckBox cbStorage1;
	CheckBox cbStorage2;
	CheckBox cbCounting1;
	CheckBox cbCounting2;

	TextView tvSubtotal;
	
	/**
	 * 读租取数据库加密数据
	 */
	RateSQL rateSQL = null;
	Cursor rateCursor = null;
	
	int iSelMeterboxPricingType = 0;//Meterbox的订购方式(免费升级0，付费升级1)
	double authorizedFee = 0;//meterbox付费升级的费用
	double AuthFeeRate = 0;//meterbox付费升级的费率
	int iSelStoragePricingType = 0;//存储服务的付费方式（0，付费A；1，付费B）
	double storageFee = 0;//存储服务的费用
	double StorageRate1 = 0;//存储服务A的费率
	double StorageRate2 = 0;//存储服务B的费率
	int iSelCountingPricingType = 0;//测试计数的付费方式(0,付费A;1,付费B)
	double countingFee = 0;//测试计数服务的费用
	double CountingRate1 = 0;//测试计数服务A的费率
	double CountingRate2 = 0;//测试计数服务B的费率
	double subTotal = 0;//总计
	
	TextView tvInitLibInfo;
	TextView tvShopCart;
	
	ScrollView scroller;
	TextView title;
	TextView info;
	TextView extra;
	TextView tvPayResultInfo;
	TextView tvPayResultExtra;
	LinearLayout layoutSimplePayment;
	TextView labelSimplePayment;
	View viewMain;
	
	/**
	 * Any other msg.what skips both cases and goes straight to the base handler.
	 */
	Handler hRefresh = new Handler() 
	{
		public void handleMessage(Message msg) 
		{
			switch(msg.what)
			{
				case INITIALIZE_SUCCESS:
				{
					viewMain.invalidate();
					break;
				}
				case INITIALIZE_FAILURE:
				{
					showFailure();
					viewMain.invalidate();
					break;
				}
			}
			super.handleMessage(msg);
		}
	};
	
	public void showFailure(){
	}

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// Runs on every creation of this screen, before super.onCreate. The version only becomes
		// authorized after a successful result in onActivityResult.
		SystemSetting.setVersionType("Free");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upplan);
        
		//billing
		mHandler = new Handler();
		// The observer posts its callbacks through mHandler, which is created here in onCreate and
		// so is bound to the main thread's looper.
		mMeterPurchaseObserver = new MeterboxPurchaseObserver(mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);
		
        mPurchaseDatabase = new PurchaseDatabase(this);
               
        llFreeUpgrade = (LinearLayout)findViewById(R.id.llFreeUpgrade);
        // cbFree is built in code and added to llFreeUpgrade instead of coming from the layout. It
        // must exist before setupPayRate writes its label.
        cbFree = new CheckBox(this);
        llFreeUpgrade.addView(cbFree);
        cbStorage1 = (CheckBox) findViewById(R.id.cbStorage1);
        cbStorage2 = (CheckBox) findViewById(R.id.cbStorage2);
        cbCounting1 = (CheckBox) findViewById(R.id.cbCounting1);
        cbCounting2 = (CheckBox) findViewById(R.id.cbCounting2);
        tvPayResultInfo = (TextView) findViewById(R.id.tvPayResultInfo);
        tvPayResultExtra = (TextView) findViewById(R.id.tvPayResultExtra);
        // Must follow the findViewById calls, because setupPayRate sets text on these checkboxes
        // directly.
        setupPayRate();

        // Check if billing is supported.

        ResponseHandler.register(mMeterPurchaseObserver);

        if (!mBillingService.checkBillingSupported()) {
            Log.i(TAG, "In-app Billing Supported: ");
        }
    }

    /**
     * Fills the checkbox labels and the AuthFeeRate, StorageRate1/2 and CountingRate1/2 fields
     * from the encrypted rate table. Fields with no matching row stay 0.
     */
    public void setupPayRate()
    {
    	try
    	{
	    	// Per-type row counters: the first row of a type goes to the "1" checkbox and the
	    	// second to the "2" checkbox. Later rows are counted but change nothing.
	    	int rateNumSt = 0;
	    	int rateNumCt = 0;
	    	
	    	rateSQL = new RateSQL(this);//获取服务费率数据库
	    	rateCursor = rateSQL.selectRateData();//查询服务费率数据

	     	// An empty result set skips the loop, leaving labels from the layout and all rates at
	     	// 0.
	     	if(rateCursor.moveToFirst())
	    	{
	    		do
	    		{
	    			ProductMessage servRate = new ProductMessage();//产品信息
	    			servRate.setProductID(rateCursor.getString(rateCursor.getColumnIndex(RateSQL.FIELD_productID)));
	    			servRate.setUUID( rateCursor.getString(rateCursor.getColumnIndex(RateSQL.FIELD_UUID)) );
	    			servRate.setProductName( rateCursor.getString(rateCursor.getColumnIndex(RateSQL.FIELD_productName)) );
	    			servRate.setProductDescribe(rateCursor.getString(rateCursor.getColumnIndex(RateSQL.FIELD_productDescribe)) );
	    			servRate.setProductType(rateCursor.getString(rateCursor.getColumnIndex(RateSQL.FIELD_productType)) );
	    			servRate.setProductPrice(rateCursor.getString(rateCursor.getColumnIndex(RateSQL.FIELD_productPrice)) );
	    			servRate.setProductUnit(rateCursor.getString(rateCursor.getColumnIndex(RateSQL.FIELD_productUnit)) );
	    			servRate.setModulus( rateCursor.getBlob(rateCursor.getColumnIndex(RateSQL.FIELD_modulus)) );
	    			servRate.setExponent(rateCursor.getBlob(rateCursor.getColumnIndex(RateSQL.FIELD_exponent)) );
	    			servRate.setAeskey( rateCursor.getBlob(rateCursor.getColumnIndex(RateSQL.FIELD_aeskey)) );

	    			// Decrypts servRate itself, so the getters below return the decrypted type,
	    			// price and name.
	    			ProductUtil.decrypt(servRate);
	    			
	    			String strRateType = servRate.getProductType();
	    			// Types are compared case-sensitively and each row matches at most one branch.
	    			// For example, rows Storage, Counting, Storage give cbStorage1, then
	    			// cbCounting1, then cbStorage2.
	    			if( strRateType.equals("Meterbox"))//Meterbox
	    			{
	    				cbFree.setText( "    " + servRate.getProductPrice() + "          " + servRate.getProductName() );
	    				// parseDouble throws on a price that is not numeric. The catch below then
	    				// stops loading, so earlier rows keep their values and later rows are
	    				// skipped.
	    				AuthFeeRate =Double.parseDouble(servRate.getProductPrice()) ;
	    			}
	    			if( strRateType.equals("Storage") )//存储服务
	    			{
	    				if( rateNumSt == 0 )
	    				{
	    					cbStorage1.setText( "    " + servRate.getProductPrice() + "           " + servRate.getProductName() );
	    					StorageRate1 = Double.parseDouble(servRate.getProductPrice());
	    				}
	    				else if( rateNumSt == 1 )
	    				{
	    					cbStorage2.setText( "    " + servRate.getProductPrice() + "          " + servRate.getProductName() );  
	    					StorageRate2 = Double.parseDouble(servRate.getProductPrice());
	    				}
	    				rateNumSt ++;
	    			}
	    			if( strRateType.equals("Counting") )//测试计数
	    			{
	    				if( rateNumCt == 0 )
	    				{
	    					cbCounting1.setText( "    " + servRate.getProductPrice() + "           " + servRate.getProductName() );
	    					CountingRate1 = Double.parseDouble(servRate.getProductPrice());
	    				}
	    				else if( rateNumCt == 1 )
	    				{
	    					cbCounting2.setText( "    " + servRate.getProductPrice() + "          " + servRate.getProductName() );
	    					CountingRate2 = Double.parseDouble(servRate.getProductPrice());
	    				}
	    				rateNumCt ++;
	    			}
	    		}while( rateCursor.moveToNext() );
	    	}
    	}
    	catch(Exception e)
    	{
    		// Any failure ends loading silently, with no message shown; the finally block still
    		// runs.
    		return;
    	}
    	finally
    	{
    		// rateCursor stays null if creating RateSQL or running the query threw, so the null
    		// check prevents a second exception here.
    		if( rateCursor != null )
    		{
    			rateCursor.close();
    		}
    	}
    }

	@Override
	public void onClick(View v) {
	}


	
    @Override
    public void onActivityResult(int requestCode,
            int resultCode, Intent intent){
    	if(requestCode==request){
    		switch(resultCode) {
    		// On success, resultExtra is not assigned, so the extra line shows whatever value it
    		// held before.
    		case Activity.RESULT_OK:
    			resultTitle="SUCCESS";
    			resultInfo="Completed this transaction successfully.";
                SystemSetting.setVersionType("Authorized");
                OrdersSheetInterface orderSheetService=new OrderSheetImpl();
                OrdersSheet orderSheet=new OrdersSheet();
                // Uploads a newly constructed OrdersSheet under a fixed product id; nothing from
                // the returned intent is copied into it.
                orderSheetService.uploadOrdersSheet("PLD_PRODUCT_0010", orderSheet);
    			break;
    		case Activity.RESULT_CANCELED:
    			resultTitle="CANCELED";
    			resultInfo="The transaction has been cancelled.";
    			resultExtra="";
    			break;
    		// Other result codes leave all three static fields as they were, but the lines below
    		// still display them.
    		default:
    			break;
    		}
    		
    			// Shown for every result code that reached this block, not only success or cancel.
    			tvPayResultInfo.setText(resultInfo);
    			tvPayResultInfo.setVisibility(View.VISIBLE);
    			tvPayResultExtra.setText(resultExtra);
    			tvPayResultExtra.setVisibility(View.VISIBLE);
    	}
    }
	private enum Managed { MANAGED, UNMANAGED }

	/**
	 * A {@link PurchaseObserver} is used to get callbacks when Android Market
	 * sends messages to this application so that we can update the UI.
	 */
	private class MeterboxPurchaseObserver extends PurchaseObserver {
		/**
		 * Gives PurchaseObserver this activity and the main-thread handler from onCreate.
		 */
		public MeterboxPurchaseObserver(Handler handler) {
			super(UpgradeActivity.this, handler);
		}

		@Override
		public void onBillingSupported(boolean supported) {
		}

		@Override
		public void onPurchaseStateChange(Consts.PurchaseState purchaseState,
				String itemId, int quantity, long purchaseTime,
				String developerPayload) {
		}

		@Override
		public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
				Consts.ResponseCode responseCode) {
		}

		@Override
		public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
				Consts.ResponseCode responseCode) {
		}
	}
	
	@Override
	public void onBackPressed() {
		// Runs the default back handling first, then finishes this activity.
		super.onBackPressed();
		finish();
	}

}

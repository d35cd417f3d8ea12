/*
 * Settings screen that fills its rows from values stored in currentUserSPU, then starts or stops
 * NetworkService to match the stored run mode. A background thread fetches rate sheets and posts a
 * result code to hRefresh, which on the UI thread rewrites the local rate table and shows or hides
 * the upgrade section. The cloud toggle persists RUNMODE, starts or stops the service and clears
 * the session user when leaving cloud mode. The other rows open activities, and the payment choice
 * comes back through onActivityResult into SystemSetting.
 */
package com.norribex.meterbox.mainwindow;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.norribex.androidclient.MeterboxRateSQL.RateInfo;
import com.norribex.androidclient.MeterboxRateSQL.RateSQL;
import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.meterbox.entity.SystemSetting;
import com.norribex.meterbox.services.NetworkService;
import com.norribex.networklib.Impl.RateSheetImpl;
import com.norribex.networklib.entity.NetworkFlag;
import com.norribex.networklib.entity.RateSheet;
import com.norribex.networklib.entity.Secret;
import com.norribex.protocolBuf.Datas.RateSheetManagers;
import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.usermanagerlib.util.SharedPreferencesUtil;

public class SystemSettingActivity extends ActivityGroup {

	/**
	 * Message codes posted by the rate-fetch thread and switched on in hRefresh.
	 */
	protected static final int GETRATEFROMCLOUD_SUCCESS = 0;
	protected static final int GETRATEFROMCLOUD_FAILURE = 1;
	/**
	 * Public and static so other classes can post login-state messages here; it is replaced each
	 * time onCreate runs.
	 */
	public static Handler loginHandler;
	SharedPreferencesUtil currentUserSPU = null;
	private static final String TAG="SystemSettingActivity";
	LinearLayout paymentMethodLayout;
	LinearLayout accountLayout,
	spaceLayout,upgradeLayout;
	LinearLayout llupgradeInfo;
	LinearLayout llFeedBack;
	LinearLayout llHelp;
	LinearLayout llSettingOtherAbout;
	View vSeparator;
	View view_account;
	TextView tvUpgradeInfo;
	ToggleButton cloudToggle; // 使用Button
	TextView statusText, spaceText, accountText;
	ImageView ivCurPaymentPic;
	private static final int REQUESTCODE = 1;
	RateInfo rateInfo;
	RateSQL rateSQL;
	/**
	 * Written by the fetch thread and read by hRefresh; null after the fetch means failure.
	 */
	RateSheetManagers[] rateSheetMan;
	RateSheet rateSheet=new RateSheet();
	
	/**
	 * Built during construction, which runs on the main thread, so messages from the worker thread
	 * are handled where views may be touched.
	 */
	Handler  hRefresh = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GETRATEFROMCLOUD_SUCCESS:	
				   try {
						rateSQL = new RateSQL(SystemSettingActivity.this);
						// Clearing first makes the table hold only the latest fetched set, not an
						// accumulation of older rows.
						rateSQL.delRateTable();	// 清空费率表，再向表中插入费率
						rateInfo=new RateInfo();
						// The key material comes from the first element only and is reused for
						// every row; an empty array throws here, the catch swallows it, and
						// nothing is inserted.
						Secret secretRate=rateSheetMan[0].getSecret();						
						rateInfo.setModulus(secretRate.getModulus());
						rateInfo.setExponent(secretRate.getExponent());
						rateInfo.setAeskey(secretRate.getAeskey());
						// One RateInfo instance is refilled per sheet and inserted each time, so
						// two sheets give two rows sharing the same modulus, exponent and key.
						for (int i = 0; i < rateSheetMan.length; i++) {						
						rateSheet=rateSheetMan[i].getRateSheet();
						rateInfo.setProductID(rateSheet.getProductID());//修改ProductID
						rateInfo.setUUID(rateSheet.getUUID());//修改UUID
						rateInfo.setProductName(rateSheet.getProductName());//修改名字
						rateInfo.setProductType(rateSheet.getProductType());//修改按次或按时
						rateInfo.setProductUnit(rateSheet.getProductUnit());
						rateInfo.setProductDescribe(rateSheet.getProductDescribe());
						rateInfo.setProductPrice(rateSheet.getProductPrice());
						rateSQL.insertRateData(rateInfo);
						}
				
					} catch (Exception e) {
				
					}
				   // Placed after the catch, so the upgrade section is shown whenever the fetch
				   // returned an array, even if the inserts failed.
				   vSeparator.setVisibility(View.VISIBLE);
					upgradeLayout.setVisibility(View.VISIBLE);
					llupgradeInfo.setVisibility(View.VISIBLE);
			
					
					break;
			case GETRATEFROMCLOUD_FAILURE:
				// Without rates the upgrade entry is hidden together with its separator and info
				// line.
				vSeparator.setVisibility(View.GONE);
				upgradeLayout.setVisibility(View.GONE);
				llupgradeInfo.setVisibility(View.GONE);
    
				
				
				break;
			default:
				break;
			}
	
		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.systemset);
		
		//保存到SharedPreferences的信息全部保存到currentUserSPU		
		currentUserSPU = new SharedPreferencesUtil(this,
				MeterBoxEntity.XML_DEFAULTFILE);
		paymentMethodLayout = (LinearLayout) findViewById(R.id.layoutPayMentMethod);
		ivCurPaymentPic = (ImageView) findViewById(R.id.ivCurPaymentPic);
		cloudToggle = (ToggleButton) findViewById(R.id.toggleButton_RunMode);
		accountLayout = (LinearLayout) findViewById(R.id.accountLinearlayout);
		spaceLayout = (LinearLayout) findViewById(R.id.spaceLinearlayout);
		upgradeLayout = (LinearLayout) findViewById(R.id.upgradeLinearlayout);
		llupgradeInfo = (LinearLayout) findViewById(R.id.llupgradeInfo);
		tvUpgradeInfo = (TextView) findViewById(R.id.tvUpgradeInfo);
		llSettingOtherAbout = (LinearLayout) findViewById(R.id.llSettingOtherAbout); 
		llHelp = (LinearLayout) findViewById(R.id.llHelp);
		llFeedBack = (LinearLayout) findViewById(R.id.llFeedBack);
		vSeparator = findViewById(R.id.vSeparator);
		view_account = findViewById(R.id.view_Account);

		spaceText = (TextView) findViewById(R.id.txsummaryUserSpace);
		accountText = (TextView) findViewById(R.id.txSummaryUserAcount);
		accountText.setText(currentUserSPU.get("CURRENTNAME"));
		
		
		statusText = (TextView) findViewById(R.id.tvRunModeStatus);

		String userspace, spacePercent;
		// A missing value becomes "" so the length check below cannot throw.
		userspace = currentUserSPU.get("USERSPACE")==null?"":currentUserSPU.get("USERSPACE");
		spacePercent = currentUserSPU.get("SPACEPERCENT")==null?"": currentUserSPU.get("SPACEPERCENT");
		// Keeps at most four characters: "37.5621" becomes "37.5", shown as "37.5% of " followed
		// by userspace.
		if (spacePercent.length() > 4) {
			spacePercent = spacePercent.substring(0, 4);
		}
												
		// 空间显示格式：**% of **
		if (spacePercent == null || spacePercent.equals("")||userspace.equals("")||userspace==null) {

		} else {
			// Reached only when both values are non-empty; otherwise the layout's own text stays.
			spaceText.setText(spacePercent + "%" + " of " + userspace);
		}

		// //////改变UI的handler /////////跟随用户登录状态改变显示界面/////
		loginHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// Both branches currently set the same status text.
				if (msg.what == 1) {
					statusText
							.setText("Meter cloud storing,cloud counting,cloud sharing,remotely measuring&monitoring,local services,etc");
				} else {
					statusText
							.setText("Meter cloud storing,cloud counting,cloud sharing,remotely measuring&monitoring,local services,etc");

				}
				
				super.handleMessage(msg);
			}

		};
		// 判断当前运行 模式 获取运行模式名称

		// ////获取用户上次操作――不同的系统模式下设置不同的显示界面随着模式的改变用户界面改变也有所变化

		if (currentUserSPU.get("RUNMODE").equals(
				"CLOUDMODE")) {
			// 云存模式 ////////
			// creat and start Network Service
			Intent service = new Intent();
			service.setClass(SystemSettingActivity.this, NetworkService.class);
			startService(service);
			String usersessionName;
			if (UserManagerFlag.sessionUser.getUserName() == null) {
				usersessionName = "";
			} else {
				usersessionName = UserManagerFlag.sessionUser.getUserName();
			}
			// The toggle is set before its listener is attached further down, so restoring the
			// saved state here does not persist RUNMODE or start the service a second time.
			cloudToggle.setChecked(true);
			accountLayout.setEnabled(true);
			
			// 判断当前用户登录状态
			if (usersessionName == null || usersessionName.equals("")) {
				statusText
				.setText("Meter cloud storing,cloud counting,cloud sharing,remotely measuring&monitoring,local services,etc");
				statusText.setVisibility(View.VISIBLE);
			} else {
				statusText
				.setText("Meter cloud storing,cloud counting,cloud sharing,remotely measuring&monitoring,local services,etc");
				statusText.setVisibility(View.VISIBLE);

			}

		} else {
			// stop clean local services

			stopService(new Intent(SystemSettingActivity.this,
					NetworkService.class));
			//清空当前列表用户，选中项为0；
			currentUserSPU.put("CURRENTNAME", "");
			// Local mode also clears the stored current name and resets every user list entry to
			// the unselected image.
			cloudToggle.setChecked(false); // 使用Button

			accountLayout.setEnabled(false);
			for(int i=0;i<MeterBoxEntity.listUserMap.size();i++){
				MeterBoxEntity.listUserMap.get(i).put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.whiteedit);
			}
			// The local-mode description is shown only when no session user name is set.
			if(UserManagerFlag.sessionUser.getUserName() == null || UserManagerFlag.sessionUser.getUserName().equals("")){
				statusText
				.setText("Meter data measuring,presenting,limited storing,simply analyzing,etc");
				statusText.setVisibility(View.VISIBLE);
			}
		}

		// /////////// 获取费率需要写子线程///////////
		Thread initPayrateThread = new Thread() {
			@Override
			public void run() {
				try {
					
					// If this throws, rateSheetMan keeps its earlier value, which is null on a
					// fresh activity, so the failure message is sent.
					rateSheetMan = new RateSheetImpl().seletAllRateSheet(NetworkFlag.PLD_PRODUCT_0020);
					
				} catch (Exception e) {
				

				}
				if (rateSheetMan != null ) {
					hRefresh.sendEmptyMessage(GETRATEFROMCLOUD_SUCCESS);

				} else {
					hRefresh.sendEmptyMessage(GETRATEFROMCLOUD_FAILURE);
				}
				
			}
		};
		initPayrateThread.start();
		// Four cases: with a session user or without one, and turned on or off.
		cloudToggle
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					// cloudToggle监听selected事件
					public void onCheckedChanged(
							CompoundButton buttonView, boolean isChecked) {
						String userName;
						if (UserManagerFlag.sessionUser.getUserName() == null) {
							userName = "";
						} else {
							userName = UserManagerFlag.sessionUser.getUserName();
						}
						statusText.setVisibility(View.VISIBLE);
						// A logged-in user switching off also loses the session name and the
						// stored current name, and the cloud notification is cancelled.
						if (userName != null && !userName.equals("")) {

							if (isChecked == false) {
								currentUserSPU.put("RUNMODE","LOCALMODE");
								statusText
										.setText("Meter data measuring,presenting,limited storing,simply analyzing,etc");
								accountLayout.setEnabled(false);
								stopService(new Intent(
										SystemSettingActivity.this,
										NetworkService.class));
								//将当前列表选中项置为0；XmlImg=R.drawable.whiteedit,当前用户置为空
								for(int i=0;i<MeterBoxEntity.listUserMap.size();i++){
									// Same reset as in onCreate's local branch, so the user list
									// shows no selection after leaving cloud mode.
									MeterBoxEntity.listUserMap.get(i).put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.whiteedit);
								}
								//set session user 的username = "";
								UserManagerFlag.sessionUser.setUserName("");
								currentUserSPU.put("CURRENTNAME", "");
								UserManagerFlag.cloudnotifimanager.cancel(UserManagerFlag.cloudnotification_id);
							} else {
								currentUserSPU.put("RUNMODE","CLOUDMODE");
								statusText
										.setText("Meter cloud storing,cloud counting,cloud sharing,remotely measuring&monitoring,local services,etc");
								accountLayout.setEnabled(true);

								Intent service = new Intent();
								service.setClass(SystemSettingActivity.this,
										NetworkService.class);
								startService(service);

							}
						} else {
							// Without a session user only the mode, the account row and the
							// service change.
							if (isChecked == true) {
								accountLayout.setEnabled(true);
								currentUserSPU.put("RUNMODE","CLOUDMODE");
								statusText
										.setText("Meter cloud storing,cloud counting,cloud sharing,remotely measuring&monitoring,local services,etc");

								// creat and start Network Service
								Intent service = new Intent();
								service.setClass(SystemSettingActivity.this,
										NetworkService.class);
								startService(service);
								
							} else {
								accountLayout.setEnabled(false);
								currentUserSPU.put("RUNMODE","LOCALMODE");
								// Switching off clears the session name on this path too, so both
								// local-mode paths end with no current user.
								UserManagerFlag.sessionUser.setUserName("");
								currentUserSPU.put("CURRENTNAME", "");
								statusText
										.setText("Meter data measuring,presenting,limited storing,simply analyzing,etc");
								stopService(new Intent(
										SystemSettingActivity.this,
										NetworkService.class));
							}
						}
					}
				});

		// 侦听按下事件
		accountLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			   // Opens the user manager; accountLayout is disabled in local mode.
			   Intent intent=new Intent();
			   intent.setClass(SystemSettingActivity.this, UserManager.class);
		       startActivity(intent); 
			   
			}
		});
		paymentMethodLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(SystemSettingActivity.this,
						PaymentActivity.class);
				// Uses REQUESTCODE so onActivityResult can store the chosen payment.
				startActivityForResult(intent, REQUESTCODE);
			}
		});
		upgradeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// "0" means no payment chosen yet and "1" opens the upgrade screen; any other
				// value gets the unsupported message.
				if (SystemSetting.getPayment().equals("0")) {
					tvUpgradeInfo.setText("Please choose your favorite payment");
				} else if (SystemSetting.getPayment().equals("1")) {
					Intent intent = new Intent();
					intent.setClass(SystemSettingActivity.this,
							UpgradeActivity.class);
					startActivity(intent);
				} else {
					tvUpgradeInfo
							.setText("Sorry, the current only support PayPal");
				}
			}
		});

		llSettingOtherAbout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the About screen, with no result expected.
				Intent intent = new Intent();
				intent.setClass(SystemSettingActivity.this, AboutActivity.class);
				startActivity(intent);
			}
		});
		llHelp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the Help screen, with no result expected.
				Intent intent = new Intent();
				intent.setClass(SystemSettingActivity.this, HelpActivity.class);
				startActivity(intent);
			}
		});
		llFeedBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the Feedback screen, with no result expected.
				Intent intent = new Intent();
				intent.setClass(SystemSettingActivity.this,
						FeedbackActivity.class);
				startActivity(intent);
			}
		});
	}

	 
	@Override
	protected void onResume() {
		super.onResume();
		// Repeats onCreate's display logic, so values stored while another screen was in front
		// appear on return.
		accountText.setText(currentUserSPU.get("CURRENTNAME"));
		String userspace, spacePercent;
		userspace = currentUserSPU.get("USERSPACE")==null?"":currentUserSPU.get("USERSPACE");
		spacePercent = currentUserSPU.get("SPACEPERCENT")==null?"": currentUserSPU.get("SPACEPERCENT");
		// Same four-character cut as in onCreate, keeping both displays consistent.
		if (spacePercent.length() > 4) {
			spacePercent = spacePercent.substring(0, 4);
		}
												
		// 空间显示格式：**% of **
		if (spacePercent == null || spacePercent.equals("")||userspace.equals("")||userspace==null) {

		} else {
			spaceText.setText(spacePercent + "%" + " of " + userspace);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only REQUESTCODE with RESULT_OK is handled; other codes fall through to super unchanged.
		switch (requestCode) {
		case REQUESTCODE: {
			switch (resultCode) {
			case RESULT_OK:

				// Assumes data is non-null with a "RetPayment" extra whenever the result is OK;
				// the value feeds the check in the upgrade click handler.
				Bundle extras = data.getExtras();
				String strRetPayment = extras.getString("RetPayment"); 
				SystemSetting.setPayment(strRetPayment);
				break;
			}
			break;
		}
		}
		// Called after handling, so the payment is already stored before the superclass sees the
		// result.
		super.onActivityResult(requestCode, resultCode, data);
	}

}

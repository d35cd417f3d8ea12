/*
 * Keeps the two toggle buttons mutually exclusive and updates the activity result after every
 * change, so the result always matches the current choice.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

/**
 * The choice of payment method: PayPal or Alipay, one at a time. Back returns the choice as
 * "RetPayment": "0" none, "1" PayPal, "2" Alipay.
 */
public class PaymentActivity extends Activity {

	ToggleButton tbPayPal, tbAlipay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment);
		tbPayPal = (ToggleButton) findViewById(R.id.tbPayPal);
		tbAlipay = (ToggleButton) findViewById(R.id.tbAlipay);
		CompoundButton.OnCheckedChangeListener onlyOne = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (isChecked) {
					(button == tbPayPal ? tbAlipay : tbPayPal).setChecked(false);
				}
				String choice = tbPayPal.isChecked() ? "1" : tbAlipay.isChecked() ? "2" : "0";
				setResult(RESULT_OK, new Intent().putExtra("RetPayment", choice));
			}
		};
		tbPayPal.setOnCheckedChangeListener(onlyOne);
		tbAlipay.setOnCheckedChangeListener(onlyOne);
		// The result starts as "0", so leaving without touching either button returns none.
		setResult(RESULT_OK, new Intent().putExtra("RetPayment", "0"));
	}
}

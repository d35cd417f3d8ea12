/*
 * Bundles the user name and password text views and the selected and edit image views for one user
 * entry as public fields.
 */
package com.norribex.meterbox.entity;

import android.widget.ImageView;
import android.widget.TextView;

public class UserViewHolder {
		
	   public TextView textViewUserName;
	   public TextView textViewUserPwd;
	   public ImageView selectedImg;
	   public ImageView editImg;
}

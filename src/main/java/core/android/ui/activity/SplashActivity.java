/*
 * Shows a splash layout whose login and present buttons are made visible after 3000 ms. Login
 * opens BridgeActivity with a login fragment name and a title and does not finish the splash.
 * Present opens MainActivity and finishes the splash so Back does not return to it.
 */
package core.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import core.android.shanglian.R;

public class SplashActivity extends Activity {
	Button login;
	Button present;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashfragment);
		login= (Button)findViewById(R.id.login);
		present=(Button)findViewById(R.id.present);
		login.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					BridgeActivity.startActivity(SplashActivity.this, "LoginFragment", "登陆");
				}
			});
		present.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					Intent intent=new Intent(SplashActivity.this,MainActivity.class);
					startActivity(intent);
					finish();
				}
		});
		// Each runnable is posted on its own button, so both buttons appear after the same delay.
		login.postDelayed(new Runnable() {
			
			@Override
			public void run()
			{
				     login.setVisibility(View.VISIBLE);
			}
		}, 3000);
		present.postDelayed(new Runnable() {
			
			@Override
			public void run()
			{
				     present.setVisibility(View.VISIBLE);
			}
		}, 3000);
	}

}

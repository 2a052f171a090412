package core.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import core.android.shanglian.R;

/**
 * Splash screen whose login and enter buttons are made visible after a 3000 ms delay.
 */
public class SplashActivity extends Activity {
	Button log;
	Button pre;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashfragment);
		log= (Button)findViewById(R.id.login);
		pre=(Button)findViewById(R.id.present);
		log.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					// Login opens through BridgeActivity and keeps the splash in the back stack,
					// unlike the enter button.
					BridgeActivity.startActivity(SplashActivity.this, "LoginFragment", "登陆");
				}
			});
		pre.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v){
					Intent intent=new Intent(SplashActivity.this,MainActivity.class);
					startActivity(intent);
					// Removes the splash so that back from MainActivity does not return here.
					finish();
				}
		});
		log.postDelayed(new Runnable() {
			
			@Override
			public void run()
			{
				     log.setVisibility(View.VISIBLE);
			}
		}, 3000);
		pre.postDelayed(new Runnable() {
			
			@Override
			public void run()
			{
				     pre.setVisibility(View.VISIBLE);
			}
		}, 3000);
	}

}

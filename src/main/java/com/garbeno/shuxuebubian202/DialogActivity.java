/*
 * Shows activity_dialog and wires its two buttons. Agree stores consent and closes only this
 * screen. Disagree finishes this activity and every one below it in the same task.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The privacy notice over the chapter list. 同意 stores yingsiOk = "true" in yingsi, which
 * CeyanActivity reads; 不同意 stores nothing and closes the app.
 */
public class DialogActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog);

		findViewById(R.id.agree).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// apply updates the in-memory preferences at once and writes to disk later, so
					// a read in the same process right after sees "true".
					getSharedPreferences("yingsi", Activity.MODE_PRIVATE).edit().putString("yingsiOk", "true").apply();
					finish();
				}
			});

		findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					finishAffinity();
				}
			});
	}
}

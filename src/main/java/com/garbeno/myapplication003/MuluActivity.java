/*
 * A plain screen that only inflates the activity_mulu layout and adds no behavior beyond the base
 * Activity.
 */
package com.garbeno.myapplication003;

import android.app.Activity;
import android.os.Bundle;

import com.garbeno.bangshuxue0301.R;

public class MuluActivity extends Activity {

        //onCreate()一般要重写，这个函数是Android程序的入口
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_mulu);
       }   
          
}

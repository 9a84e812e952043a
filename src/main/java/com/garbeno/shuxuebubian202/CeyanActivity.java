/*
 * Shows the lesson list as the main screen and routes taps elsewhere. onCreate first checks a
 * stored privacy-consent flag and opens DialogActivity over the list if it is unset. It then fills
 * mylist and splitList from a fixed table in setData and hands both to MyAdapter. Tapping a row
 * sends its position, title and shengziOr value to Zhanshi3Activity, where the position picks an
 * answer image, and the two radio buttons switch to LianxiActivity and GushiActivity. Back must be
 * pressed twice within two seconds to finish.
 */
package com.garbeno.shuxuebubian202;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity
{

	/**
	 * One map per table row, keyed itemTitle and shengziOr, in table order; setData fills it once,
	 * before the adapter is built.
	 */
	private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
	/**
	 * Holds the same map objects as mylist, but only for unit-heading rows, so the adapter
	 * receives both the full list and its headings.
	 */
	private List<Map<String, String>> splitList = new ArrayList<Map<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ceyan);
		
		//判断是否已经同意隐私政策
		SharedPreferences sp = getSharedPreferences("yingsi", Activity.MODE_PRIVATE);
		// A missing key reads as "false", so a first launch opens the consent dialog while this
		// activity keeps building its list underneath.
		String result = sp.getString("yingsiOk", "false");

		if (result.equals("false"))
		{
			Intent intent = new Intent(CeyanActivity.this, DialogActivity.class);
			startActivity(intent);
		}

		//添加在java代码中"findViewById"和"setOnItemClickListener"，同样也能实现单击某一项时，触发某个事件的事件
		ListView list_test = findViewById(R.id.MyListView);

		//写上我们的适配器
		setData();
		// setData must have run before this line, because the adapter is built over mylist and
		// splitList as they are at this point.
		MyAdapter adapter = new MyAdapter(this, mylist, splitList);
		list_test.setAdapter(adapter);

		RadioButton lianxiButton = findViewById(R.id.radioButton2);
		lianxiButton.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					Intent intent = new Intent();
					intent.setClass(CeyanActivity.this, LianxiActivity.class);
					// CLEAR_TOP finishes the activities above an existing LianxiActivity in this
					// task instead of stacking another copy on top of them.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});

		RadioButton gushiButton = findViewById(R.id.radioButton3);
		gushiButton.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					Intent intent = new Intent();
					intent.setClass(CeyanActivity.this, GushiActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});

		//对list_test添加一个单击一项时的响应事件
		list_test.setOnItemClickListener(new ListView.OnItemClickListener()
			{

				@Override
				//parent表示listview，position表示点击的位置，也就是数组的下标
				//view是这个position对应的视图，这里都没有用到，主要是获得position值
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					Map<String, String> result = (Map<String, String>) parent.getItemAtPosition(position);//返回选取数据的item(点中了listview中的数据)

					Intent intent = new Intent(CeyanActivity.this, Zhanshi3Activity.class);
					Bundle bundle = new Bundle();//创建包裹，传递数据

					// The position travels as text and Zhanshi3Activity parses it to index its
					// daan images; for example, position 3 becomes "3" and selects daan[3], the
					// fourth image.
					bundle.putCharSequence("kebenNum", position + "");

					String kebenName = result.get("itemTitle");//输出一个标题
					// Appending "" turns a missing title into the text "null" rather than a null
					// extra.
					bundle.putCharSequence("kebenName", kebenName + "");
					String shengziOr = result.get("shengziOr");
					bundle.putCharSequence("shengziOr", shengziOr);

					intent.putExtras(bundle);//将bundle数据添加到intent里
					startActivity(intent);



				}
			});


	}//onCreate结束
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	//设置菜单，右上角关于信息
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
				//右上角点击的动作
			case R.id.action_cart:
				Intent intent = new Intent();
				intent.setClass(this, AboutActivity.class);
				// NO_HISTORY keeps AboutActivity out of the back stack once the user leaves it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				startActivity(intent);
				break;

			default:
				break;
		}
		// Every item, whether handled or not, still falls through to the superclass, and its
		// result is returned.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Builds the list data from a fixed table whose columns are the title, a "false" marker for
	 * unit headings, and the shengziOr value passed on when a row is tapped.
	 */
	private void setData(){
            String[][] kebenMulu = {
				{"第一单元 时、分、秒", "false", "no"},
				{"时、分、秒", "true", "yes"},
				{"第二单元 万以内的加法和减法（一）", "false", "no"},
				{"第1节 两位数加、减两位数的口算", "true", "yes"},
				{"第2节 几百几十加减几百几十", "true", "yes"},
				{"第三单元 测量", "false", "no"},
				{"第1节 毫米、分米的认识", "true", "yes"},
				{"第2节 千米的认识", "true", "yes"},
				{"第3节 吨的认识", "true", "yes"},
				{"第四单元 万以内的加法和减法（二）", "false", "no"},
				{"1、加法", "true", "yes"},
				{"2、减法", "true", "yes"},
				{"第五单元 倍的认识", "false", "no"},
				{"倍的认识", "true", "yes"},
				{"第六单元 多位数乘一位数", "false", "no"},
				{"1、口算乘法", "true", "yes"},
				{"2、笔算乘法 第1节 多位数乘一位数", "true", "yes"},
				{"2、笔算乘法 第2节 因数有0的乘法", "true", "yes"},
				{"2、笔算乘法 第3节 解决问题", "true", "yes"},
				{"第七单元 长方形和正方形", "false", "no"},
				{"第1节 四边形", "true", "yes"},
				{"第2节 周长", "true", "yes"},
				{"第3节 长方形和正方形的周长", "true", "yes"},
                {"第八单元 分数的初步认识", "false", "no"},
                {"1、分数的初步认识 第1节 认识几分之一", "true", "yes"},
                {"1、分数的初步认识 第2节 认识几分之几", "true", "yes"},
                {"2、分数的简单计算", "true", "yes"},
                {"3、分数的简单应用", "true", "yes"},
				{"第九单元 数学广角-集合", "false", "no"},
				{"数学广角-集合", "true", "yes"},
				{"第十单元 总复习", "false", "no"},
				{"领域一 数与计算", "true", "yes"},
				{"领域二 量的计量", "true", "yes"},
				{"领域三 图形与几何", "true", "yes"}
			};
		
	        //对mylist构造数据
	        for(int i=0;i<kebenMulu.length;i++){
	                // kebenMulu needs as many rows as Zhanshi3Activity.daan has entries, so adding a
	                // row means adding its answer image too.
	                Map<String,String> map = new HashMap<String,String>();
	                //itemTitle是项目的标题
	    			map.put("itemTitle",kebenMulu[i][0]);
					// Only columns 0 and 2 go into the map; column 1 only decides whether the row
					// also joins splitList.
					map.put("shengziOr",kebenMulu[i][2]);
	    			mylist.add(map);
					
					//单元标题行加入分组列表
					if (kebenMulu[i][1] == "false"){
						splitList.add(map);
					}
					
	        }
	}
	/** 
* 通过对Back键的监听捕获，解决返回键问题 
*/ 
@Override 
public boolean onKeyDown(int keyCode, KeyEvent event) { 
if (keyCode == KeyEvent.KEYCODE_BACK) { 
// The first press shows a toast and arms mIsExit; a second press within 2000 ms finishes. For
// example, presses at 0 ms and 1500 ms exit, but at 0 ms and 2500 ms the flag has already been
// cleared, so the second press only re-arms it.
if(mIsExit){ 
// 执行退出操作： finish() 
finish(); 
}else{ 
//我觉得要执行完整的退出操作，要有个连续点击的实现 
Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show(); 
mIsExit=true; 
new Handler().postDelayed(new Runnable() { 
public void run() { 
mIsExit=false; 
} 
}, 2000); 
} 
// Back is always consumed here, so the default back handling never runs for this key.
return true; 
} 
return super.onKeyDown(keyCode, event); 
} 
	//退出应用
// 正常应用时，退出键的行为是finish()，
// 这时执行的是本 Activity 的onDestroy()方法，
// 把本 Activity 退出了。
	private boolean mIsExit;
	private  long firstTime = 0;
	
}

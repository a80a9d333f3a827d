/*
 * Shows the details of one scored attempt passed in the "s13" extra: two summary lines in a text
 * view, and an expandable list with one group per word whose children are its score lines.
 * onCreate splits the extra, and prepareListData then builds headers and children from temp and
 * pronunce_result_final, so that call must come after those assignments. The stored Level picks
 * one of three adapters and decides which groups get a leading "-" and start expanded. Tapping a
 * child that is not a score line opens WebView_image for the text before its '='.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Score_zoom extends Activity {
	TextView tv;
	String s1_result_sum, pronunce_result_final;
	String[] temp, temp1, score_temp;
	ExpandableListView expListView;
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_score_zoom);

		expListView = (ExpandableListView) findViewById(R.id.lvExp);
		Intent intent = getIntent();
		String s1 = intent.getStringExtra("s13");

		tv = (TextView) findViewById(R.id.textView1);
		
		TextView header=(TextView)findViewById(R.id.header);
		 Typeface myTypeface = Typeface.createFromAsset(this.getAssets(), "helvetica-neue1.ttf");
		    header.setTypeface(myTypeface);
		    header.setText("Score Details");
		// The extra holds four '$'-separated parts: two summary lines, the per-word result block
		// and the pronunciation block; with fewer than four parts the indexing below throws.
		score_temp = s1.split("\\$");
		Log.v("", Arrays.toString(score_temp));

		tv.setText(score_temp[0] + "\n" + score_temp[1]);
		s1_result_sum = score_temp[2];
		pronunce_result_final = score_temp[3];
		s1_result_sum = s1_result_sum.replace("}", "");

		// After '}' is dropped, each line of the result block reads like word{child{child, one
		// line per group; prepareListData and the expand loops skip the last line.
		temp = s1_result_sum.split("\n");
		int i,pronun_position=0;
		 // pronun_position is the index of the first line holding a check mark or '-', or 0 if
		 // there is none; it is passed to whichever adapter is chosen.
		 for(i=0;i<temp.length;i++)
		 {
			 if(temp[i].contains("✓")||temp[i].contains("-"))
			 {
				 pronun_position=i;
				 break;
			 }
		 }
		 
		
		temp1 = temp[0].split("\\{");

		prepareListData();
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		// Level 1 and level 2 each have their own adapter; any other value, including 3, gets the
		// advanced adapter.
		int level=prefs.getInt("Level", 1);
		if(level==2)
		{
			ExpandableListAdapter_Result_Summary listAdapter = new ExpandableListAdapter_Result_Summary(
					this, listDataHeader, listDataChild,pronun_position);
			
			expListView.setAdapter(listAdapter);
			int contains=0;
			for (i = 0; i < listAdapter.getGroupCount(); i++)
			{ 
			if(temp[i].contains("✓")||temp[i].contains("-")) 
			 {
				contains++;
			 }
			
			 
			}
			  if(contains<2)
			  {
			  for(i=0;i<listAdapter.getGroupCount();i++)
			  {
			  }
			 
			  }
			
			
		}
		else if(level==1)
		{
			ExpandableListAdapter_Result_Summary_beg listAdapter = new ExpandableListAdapter_Result_Summary_beg(
					this, listDataHeader, listDataChild,pronun_position);
			
			expListView.setAdapter(listAdapter);
			int contains=0;
			for (i = 0; i < listAdapter.getGroupCount(); i++)
			{
				
			if(temp[i].contains("✓")||temp[i].contains("-")) 
			 {
				contains++;
			 }
			
			 
			}
			  if(contains<2)
			  {
			  for(i=0;i<listAdapter.getGroupCount();i++)
			  {
			  }
			 
			  }
			
		}
		else
		{
			ExpandableListAdapter_Result_Summary_adv listAdapter = new ExpandableListAdapter_Result_Summary_adv(
					this, listDataHeader, listDataChild,pronun_position);
			
			expListView.setAdapter(listAdapter);
			int contains=0;
			for (i = 0; i < listAdapter.getGroupCount(); i++)
			{
				
			if(temp[i].contains("✓")||temp[i].contains("-")) 
			 {
				contains++;
			 }
			
			 
			}
			  if(contains<2)
			  {
			  for(i=0;i<listAdapter.getGroupCount();i++)
			  {
			  }
			 
			  }
			
			
		}
	
		

		// " =  0 " is the same zero-score pattern prepareListData uses to put a '-' in front of a
		// header.
		for (int i1 = 0; i1 < temp.length - 1; i1++)// expand groups that contain a zero score
		{
			String[] temp_r = temp[i1].split("\\{");

			Log.v("temp1", "" + Arrays.toString(temp1) + temp1.length);

			for (int j = 1; j < temp_r.length; j++) {
				if (temp_r[j].contains(" =  0 ")) {
					expListView.expandGroup(i1);
				}

			}
		}
		// At level 3 this also expands any group whose line in the pronunciation block contains
		// '-', matching the level-3 header marking; that block needs at least as many lines as
		// there are groups.
		if(level==3)
		{
			for (int i1 = 0; i1 < temp.length - 1; i1++)
			{
				String ExpandingAdvan=pronunce_result_final.replace("}", "");
				String []Advresexp=ExpandingAdvan.split("\n");
				if(Advresexp[i1].contains("-"))
				{
				
				expListView.expandGroup(i1);
				
				}
				
			}
		
		}
		expListView
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {

						// prepareListData pads repeated headers with spaces, so each header is a
						// unique key and this lookup finds the tapped group's own children.
						String word = listDataChild
								.get(listDataHeader.get(groupPosition)).get(
										childPosition);
						// Score lines are ignored; for any other child, such as "ab = 3", the part
						// before '=' with spaces removed, "ab", is sent as s13.
						if (!word.contains("score =")) {

							Intent i = new Intent(Score_zoom.this,
									WebView_image.class);
							String[] w = word.split("\\=");
							w[0] = w[0].replace(" ", "");
							i.putExtra("s13", w[0]);
							startActivity(i);

						}

						return false;
					}
				});

		// Listview on group expand listener
		expListView
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

					@Override
					public void onGroupExpand(int groupPosition) {

					}
				});

		// Listview on group collapse listener
		expListView
				.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

					@Override
					public void onGroupCollapse(int groupPosition) {

					}
				});

	}

	/**
	 * Builds one group per result line except the last: the text before the first '{' becomes the
	 * header and the rest become its children. Below level 3 a header gets a leading '-' when any
	 * child contains " =  0 ". At level 3 it gets one when the matching pronunciation line
	 * contains '-', and otherwise by the same zero-score test. For example "cat{c = 5{a =  0 {t =
	 * 4" gives the header "-cat" with three children.
	 */
	private void prepareListData() {
		// to set up data for expandable listView

		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		for (int i = 0; i < temp.length - 1; i++) {
			List<String> Let1 = new ArrayList<String>();
			temp1 = temp[i].split("\\{");

			SharedPreferences prefs = getSharedPreferences("detail",
					MODE_PRIVATE);
			if(prefs.getInt("Level", 1)!=3)
			{
			for (int j = 1; j < temp1.length; j++) {
				if (temp1[j].contains(" =  0 ")) {
					temp1[0] = "-" + temp1[0];
					break;
				}

			}
			}
			else
			{
				String Adv_rslt=pronunce_result_final.replace("}", "");
				String[] adv_resl_comp=Adv_rslt.split("\n");
				Log.v("Adv Res", adv_resl_comp[i]);
				Log.v("Phone Word", temp1[0]);
				if(!adv_resl_comp[i].contains("-"))
				{
					for (int j = 1; j < temp1.length; j++) {
						if (temp1[j].contains(" =  0 ")) {
							temp1[0] = "-" + temp1[0];
							break;
						}

					}
					
				}
				else
				{
					temp1[0] = "-" + temp1[0];
				}
				
			}

			// Children are keyed by header text, so a word said twice gets one trailing space per
			// earlier group with the same header and keeps its own children.
			while (listDataChild.containsKey(temp1[0])) {
				temp1[0] = temp1[0] + " ";
			}
			listDataHeader.add(temp1[0]);

			Log.v("temp1", "" + Arrays.toString(temp1) + temp1.length);
			for (int j = 1; j < temp1.length; j++) {
				Let1.add(temp1[j]);
			}
			Log.v("temp1", "" + Let1.toString());

			// Uses the padded header as the key, so listDataHeader and listDataChild stay aligned
			// by index i.
			listDataChild.put(listDataHeader.get(i), Let1);
		}

	}

	 @Override
	   public void onBackPressed() {


		 finish();
	   }





	public void home_Skipper(View v) {
		

		Intent intent = new Intent(this, Play2.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		finish();
		
		startActivity(intent);
		
		
	}
	
	public void settings(View v)
	{
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.score_zoom, menu);
		return true;
	}
}

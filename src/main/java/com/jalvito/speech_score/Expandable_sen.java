/*
 * Loads a word list from the sen_dictionary.txt asset, sorts its lines into six lettered groups by
 * first character and shows them in an expandable list with every group opened. prepareListData
 * must run before the adapter is built, because it fills the header list and child map that both
 * the adapter and the child click handler read. Tapping an entry saves it under "WORD" in the
 * "detail" preferences and opens a recording screen chosen by the stored "Language" value.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Expandable_sen extends Activity{
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Group titles in display order; each title is also the key into listDataChild for that
	 * group's entries.
	 */
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;
	ImageView premiumImage;
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expandable_sen);
        
        premiumImage=(ImageView)findViewById(R.id.gmw);
        
        expListView = (ExpandableListView) findViewById(R.id.lvExp);
 
        // preparing list data
        prepareListData();
 
        // The adapter gets the same header list and map that the click handler indexes, so group
        // and child positions line up in both places.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
 
        // setting list adapter
        expListView.setAdapter(listAdapter);
        
        // Expand all groups
        for(int i=0; i < listAdapter.getGroupCount(); i++)
            expListView.expandGroup(i);
        
        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
 
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                    int childPosition, long id) {
            	// Finds the tapped text by taking the group's header as the map key and then the
            	// child index within that group's list.
            	String word=listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
            	
            	SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
        		String lang = prefs.getString("Language", "");

        		// Drop the trailing line-break character
        		word=word.substring(0, word.length()-1);
            	// The word is committed synchronously before the next screen starts, so that
            	// screen can read WORD from the same preferences file.
            	SharedPreferences.Editor editor = prefs.edit();
        		editor.putString("WORD",word);
        		editor.commit();
        		// Only "ENGLISH UK" selects Record_my_voice_2; "ENGLISH US", any other value and
        		// the "" default for a missing key all open Record_my_voice.
        		if(lang.equals("ENGLISH US"))
        		{
        			Intent x = new Intent(Expandable_sen.this,
							Record_my_voice.class);
					startActivity(x);
        		}
        		else if(lang.equals("ENGLISH UK"))
        		{
        			Intent x = new Intent(Expandable_sen.this,
							Record_my_voice_2.class);
					startActivity(x);
        		}
        		else
        		{
        		Intent x = new Intent(Expandable_sen.this,
						Record_my_voice.class);
				startActivity(x);
        		}
            	
                // Returning false reports the click as not consumed.
                return false;
            }
        });
 
        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
 
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
 
        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
 
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
    }
 
    /**
     * Builds the six group headers, reads the whole asset into memory, then files each line under
     * the header matching its first character.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
 
        // Adding header data
        listDataHeader.add("D");
        listDataHeader.add("I");
        listDataHeader.add("J");
        listDataHeader.add("M");
        listDataHeader.add("S");
        listDataHeader.add("T");
 
        // Adding child data
        AssetManager assetManager = getAssets();
        
        InputStream input = null;
        String files = "sen_dictionary.txt";
		try {
			input = assetManager.open(files);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
        
		// Data is copied in 2048-byte chunks, writing only the n bytes each read returned.
		int size = 2048;
		byte[] buffer = new byte[size];
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		
		try {
			// Reads to the end of the file, whatever its size and however much each read returns.
			int n;
			while ((n = input.read(buffer)) != -1) {
				bytes.write(buffer, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The bytes are decoded with the platform default charset. Splitting on "\n" alone leaves
		// any other trailing character, such as '\r' from CRLF line ends, on each line.
		String text = bytes.toString();
		String[] words = text.split("\n");
		
		List<String> LetD = new ArrayList<String>();
		List<String> LetI = new ArrayList<String>();
		List<String> LetJ = new ArrayList<String>();
		List<String> LetS = new ArrayList<String>();
		List<String> LetT = new ArrayList<String>();
		List<String> LetM = new ArrayList<String>();
		
		// Every line is tested against all six letters, so it lands in at most one list, in file
		// order; lines starting with any other character are dropped.
		for(int i=0;i<words.length;i++)
		{
			if(words[i].charAt(0)=='D')
				LetD.add(words[i]);
			if(words[i].charAt(0)=='I')
				LetI.add(words[i]);
			if(words[i].charAt(0)=='J')
				LetJ.add(words[i]);
			if(words[i].charAt(0)=='S')
				LetS.add(words[i]);
			if(words[i].charAt(0)=='T')
				LetT.add(words[i]);
			if(words[i].charAt(0)=='M')
				LetM.add(words[i]);
		}
		
 
        // Header indices follow the order the headers were added (D, I, J, M, S, T), so index 3 is
        // "M" and receives LetM.
        listDataChild.put(listDataHeader.get(0), LetD); // Header, Child data
        listDataChild.put(listDataHeader.get(1), LetI);
        listDataChild.put(listDataHeader.get(2), LetJ);
        listDataChild.put(listDataHeader.get(3), LetM);
        listDataChild.put(listDataHeader.get(4), LetS);
        listDataChild.put(listDataHeader.get(5), LetT);
    }
    /**
     * Opens Buy_premium_sent; the View parameter is the tapped widget and is not read.
     */
    public void gmw(View v)
	{
    	Intent x=new Intent(Expandable_sen.this,Buy_premium_sent.class);
		startActivity(x);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.expandable_sen, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public void onBackPressed()
	{
		// Back only finishes this screen, returning to whatever is below it in the task.
		finish();
	}
}

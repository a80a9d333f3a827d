/*
 * Shows nine pronunciation word groups, read from text assets, in an expandable list, and gates
 * them on the "LOCK_WORD" flag in the "detail" preferences, which counts as locked when the key is
 * absent. While locked, expanding a group hides the list behind a note and tapping a word only
 * shows a toast. In that state start_purchase checks for an active network before opening
 * Buy_words. Once unlocked, tapping a word stores it under "WORD" and opens a recorder screen
 * chosen by the "Language" preference. onResume rereads the flag, so on return after unlocking the
 * list is shown again and the purchase image hidden.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Buy_Premium_Words extends Activity 
{

	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Group titles in display order; each title is also the key into listDataChild, so titles must
	 * be distinct.
	 */
	List<String> listDataHeader;
    /**
     * Maps each group title to its words; prepareListData fills it before the adapter is built.
     */
    HashMap<String, List<String>> listDataChild;
    /**
     * Index of the single expanded group; starts at -1 (none) and is set to -1 when the same
     * group is expanded twice in a row.
     */
    int lastopenned = -1;
    ImageView imv;
    TextView note;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy__premium__words);
		imv=(ImageView)findViewById(R.id.purchase);
		note=(TextView)findViewById(R.id.note_to_buy);
		
		  expListView = (ExpandableListView) findViewById(R.id.lvExp);
		  
		// preparing list data
	        prepareListData();
	 
	    // The adapter receives this list and map themselves, so prepareListData must have run
	    // first.
	    listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
       
	    // setting list adapter
	    
        expListView.setAdapter(listAdapter);
        for(int i=0; i < listAdapter.getGroupCount(); i++)
        {
        }
        
        // The list starts shown and the note hidden; the note only appears after a group is
        // expanded while locked.
        note.setVisibility(View.GONE);
		expListView.setVisibility(View.VISIBLE);
        SharedPreferences prefs=getSharedPreferences("detail",0);
        
        // A missing key reads as true, so a fresh install counts as locked.
        boolean Lock_word=prefs.getBoolean("LOCK_WORD", true);
        prefs.getBoolean("LOCK_SENTENCE", true);
        
        if(Lock_word==false) 
        {
        	imv.setVisibility(View.GONE);
        }
        
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
      	  public boolean onChildClick(ExpandableListView parent, View v,
                      int groupPosition, int childPosition, long id)
			{
				
				// The flag is read again on each click rather than reusing the value from
				// onCreate, so a purchase made while this screen exists is seen here.
				SharedPreferences prefs=getSharedPreferences("detail",0);
				boolean Lock_word=prefs.getBoolean("LOCK_WORD", true);
		        
		        if(Lock_word==true)
		        {
		        	Toast.makeText(getApplicationContext(),"Please Buy the Words to Use them", Toast.LENGTH_SHORT).show();
		        
		          
		        }
		        else
		        {
		        	// Group and child positions index listDataHeader and then the word list mapped
		        	// to that title.
		        	String word=listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
					// A missing "Language" yields "", which matches neither English value and so
					// opens Record_my_voice.
					String lang= prefs.getString("Language", "");
					SharedPreferences.Editor editor=prefs.edit();
					// Drops the final character of the entry before storing it, e.g. a
					// four-character entry "pinX" is stored as "pin".
					word= word.substring(0, word.length() - 1); 
					editor.putString("WORD", word);
		        	// commit writes synchronously, so the word is saved before the recorder
		        	// activity is started below.
		        	editor.commit();
		        //	Check Language
					
					
					if(lang.equals("ENGLISH US"))
					  {
						  // start the voice recorder
							Intent x=new Intent(Buy_Premium_Words.this,Record_my_voice.class);
							startActivity(x);
					  }
					  else if(lang.equals("ENGLISH UK"))
					  {
						  // start the voice recorder
						  Intent x=new Intent(Buy_Premium_Words.this,Record_my_voice_2.class);
							// Only "ENGLISH UK" reaches Record_my_voice_2; the US and default
							// branches start the same class.
							startActivity(x);
					  }
					  else
					  {
						// start the voice recorder  
						  Intent x=new Intent(Buy_Premium_Words.this,Record_my_voice.class);
							startActivity(x);
					  }
		        	
		        	
		        }
		        return false;
				
			}
		});
        
		
		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() 
		{
			
			@Override
			public void onGroupExpand(int groupPosition)
			{
			   
				
				boolean Lock_word=getSharedPreferences("detail",0).getBoolean("LOCK_WORD", true);
		        
		        if(Lock_word==true)
		        {
		        	
		        	// Hides the whole list, shows the purchase note, then collapses the group that
		        	// just opened, so it is closed when onResume shows the list again.
		        	expListView.setVisibility(View.GONE);
					note.setVisibility(View.VISIBLE);
					expListView.collapseGroup(groupPosition);
		        }
		        else
		        {
					// Keeps one group open: expanding a different group collapses the previous one
					// and records the new index, e.g. open 2 then 5, and group 2 collapses while
					// lastopenned becomes 5.
					if(lastopenned!=groupPosition){
						 expListView.collapseGroup(lastopenned);
					    lastopenned=groupPosition;
					   											
					 }
					else{
						lastopenned = -1;
					    }	
		        	
		        }
			    	
				
			}
		});

		expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() 
		{
			
			@Override
			public void onGroupCollapse(int groupPosition) 
			{
			
			}
			
		});
	}
	
     public void start_purchase(View v)
     {
    	 // Already unlocked: hide the purchase image, tell the user and leave the screen.
    	 boolean Lock_word=getSharedPreferences("detail",0).getBoolean("LOCK_WORD", true);
    	 
    	 
 		if(Lock_word==false)
 		{
 			imv.setVisibility(View.GONE);
 			Toast.makeText(getApplicationContext(), "You have already made this purchase", Toast.LENGTH_SHORT).show();
 			finish();
 		}
 		else
 		{
 			ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 

 					// A null active network means no connection, so the purchase screen is not
 					// opened.
 					NetworkInfo ni = cm.getActiveNetworkInfo();
 					if(ni == null)
 					{
 					Toast.makeText(getApplicationContext(), "No network found", Toast.LENGTH_SHORT).show();						
 					}
 					else
 					{
 						Intent i=new Intent(Buy_Premium_Words.this,Buy_words.class);	
 						startActivity(i);
 					}
 		}
    	 
     }
	
	/**
	 * files[i] belongs to listDataHeader.get(i) through LetA..LetI, so the header list, the file
	 * array and the loop bound of 9 must stay in the same order and size.
	 */
	private void prepareListData()
	{
	    listDataHeader = new ArrayList<String>();
	    
	    listDataChild = new HashMap<String, List<String>>();
	 // Adding group headers
	    listDataHeader.add("Short Vowels");
	    listDataHeader.add("Long Vowels");
	    listDataHeader.add("T Sounds");
	    listDataHeader.add("L Sounds");
	    listDataHeader.add("R Sounds");
	    listDataHeader.add("Th Sounds");
	    listDataHeader.add("V and W Sounds");
	    listDataHeader.add("B and P Sounds");
	    listDataHeader.add("N Sounds");

    	List<String> LetA = new ArrayList<String>();
	    List<String> LetB = new ArrayList<String>();
	    List<String> LetC = new ArrayList<String>();
	    List<String> LetD = new ArrayList<String>();
	    List<String> LetE = new ArrayList<String>();
	    List<String> LetF = new ArrayList<String>();
	    List<String> LetG = new ArrayList<String>();
	    List<String> LetH = new ArrayList<String>();
	    List<String> LetI = new ArrayList<String>();
	    
	    InputStream input=null;
	    AssetManager assetManager = this.getAssets();
	    String[] files={"short_vowel.txt","long_vowel.txt","t_sound.txt","l_sound.txt","r_sound.txt","th_sound.txt","v_and_w.txt","b_and_p.txt","n_sounds.txt"};
	    
		for(int i=0; i<9; i++)
		{
			try
			{
				input = assetManager.open(files[i]);
			} 
			catch (IOException e)
			{
				
				e.printStackTrace();
			}
			        
	        // Each file is read with a single read() into a fixed 6144-byte buffer, so at most
	        // 6144 bytes of a file are used.
	        int size = 6144;
	        byte[] buffer = new byte[size];
	        try
	        {
				input.read(buffer);
			} 
	        catch (IOException e)
	        {
				
				e.printStackTrace();
			}
	        try
	        {
				input.close();
			} 
	        catch (IOException e)
	        {
				
				e.printStackTrace();
			}
	 
	        
	        // Decodes with the platform default charset; unfilled buffer bytes stay zero and end
	        // up after the last newline.
	        String text = new String(buffer);
	 
	        String[] words=text.split("\n");
			
			// Stops before the last split piece, so whatever follows the final newline, the zero
			// padding included, is never added; a word list therefore needs a newline after its
			// last word.
			for(int j=0; j<words.length-1; j++)
			{
				
				if(i==0)
					LetA.add(words[j]);
				if(i==1)
					LetB.add(words[j]);
				if(i==2)
					LetC.add(words[j]);
				if(i==3)
					LetD.add(words[j]);
				if(i==4)
					LetE.add(words[j]);
				if(i==5)
					LetF.add(words[j]);
				if(i==6)
					LetG.add(words[j]);
				if(i==7)
					LetH.add(words[j]);
				if(i==8)
					LetI.add(words[j]);
			}
		}
	   		
	    listDataChild.put(listDataHeader.get(0), LetA); // Header, Child data
	    listDataChild.put(listDataHeader.get(1), LetB);
	    listDataChild.put(listDataHeader.get(2), LetC);
	    listDataChild.put(listDataHeader.get(3), LetD);
	    listDataChild.put(listDataHeader.get(4), LetE);
	    listDataChild.put(listDataHeader.get(5), LetF);
	    listDataChild.put(listDataHeader.get(6), LetG);
	    listDataChild.put(listDataHeader.get(7), LetH);
	    listDataChild.put(listDataHeader.get(8), LetI);
	    
	}
	@Override
	    public void onBackPressed()
	    {
	        
	        finish();
	    }
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Reapplies the unlocked state each time the screen returns, undoing the note left by a
		// locked expansion.
		boolean Lock_word=getSharedPreferences("detail",0).getBoolean("LOCK_WORD", true);
		 if(Lock_word==false) 
	        {
	        	expListView.setVisibility(View.VISIBLE);
	        	note.setVisibility(View.GONE);
	        	imv.setVisibility(View.GONE);
	        }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.buy__premium__words, menu);
		return true;
	}

}

package com.jalvito.speech_score;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists words from the premium_words.txt asset; tapping one stores it as WORD and opens the
 * text-to-speech screen for the stored language.
 */
public class Premium_words extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_premium_words);

		// Read File start

		InputStream input = null;
		AssetManager assetManager = getAssets();
		String files = "premium_words.txt";

		try {
			// If opening fails, input stays null and the read below throws.
			input = assetManager.open(files);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Reads to the end of the file, whatever its size and however much each read returns.
		int size = 2048;
		byte[] buffer = new byte[size];
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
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

		// trim drops any space or line break at the ends of the file.
		String text = bytes.toString().trim();

		String[] words = new String[text.length()];

		// Each pass assigns the same split result; the loop ends once words is replaced by the
		// shorter split array.
		for (int i = 0; i < words.length; i++) {
			words = text.split(" ");
		}

		// end read file

		// using hashmap
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < words.length; i++) {
			// The "text" arg of createRow is the Map key
			// The words[i] arg is the value of the key
			rows.add(createRow("text", words[i]));
		}

		SimpleAdapter adapter = new SimpleAdapter(this, rows,
				R.layout.words_list_item, new String[] { "text", },
				new int[] { R.id.wli });

		setListAdapter(adapter);
		
		ListView lv = getListView();
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
		    	
		    	TextView wli = (TextView) view.findViewById(R.id.wli);
	    		// getting values from selected ListItem
	    		String word = wli.getText().toString();
			    
			  
			     // WORD is committed before the activity starts so the next screen can read it.
			     SharedPreferences prefs = getSharedPreferences("detail", Context.MODE_PRIVATE);
			 
			     //  Get language from shared preferences
				  
			     String lang = prefs.getString("Language", "");
			     
				 SharedPreferences.Editor editor = prefs.edit();
				 editor.putString("WORD", word);
				 editor.commit();
					
			// English US
		    	
		   
		    	if(lang.equals("ENGLISH US"))
					{
				
			    	Intent x = new Intent(Premium_words.this,
							Text_to_Speech.class);
					startActivity(x);
					}
		    	
		    // English UK
			    	
		    	
		    	else if(lang.equals("ENGLISH UK"))
				{
		    	Intent x = new Intent(Premium_words.this,
				Text_to_Speech_2.class);
		    	startActivity(x);
				}
		    	
		    	else{
		    		Intent x = new Intent(Premium_words.this,
							Text_to_Speech.class);
					startActivity(x);
		    		
		    	}
					
                                }
                             });
		    	
	}
	

	private HashMap<String, String> createRow(String key, String name) {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put(key, name);
		return row;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.premium_words, menu);
		return true;
	}

}

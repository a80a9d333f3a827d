package com.jalvito.speech_score;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the sound names as rows; tapping a row opens WebView_image with that row's label as the
 * "s13" extra.
 */
public class Video_list extends ListActivity {
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.activity_video_list);
		
		 // Each row is a one-entry map, because SimpleAdapter reads row data from maps keyed by
		 // the names in its "from" array.
		 ArrayList<HashMap<String, String>> planetsList = new ArrayList<HashMap<String, String>>();

	        // Every row uses the key "planet", which must match the "from" entry given to the
	        // adapter below, or the rows show blank text.
	        planetsList.add(createPlanet("planet", "AA"));
	        planetsList.add(createPlanet("planet", "AE"));
	        planetsList.add(createPlanet("planet", "AH"));
	        planetsList.add(createPlanet("planet", "AO"));
	        planetsList.add(createPlanet("planet", "AW"));
	        planetsList.add(createPlanet("planet", "AY"));
	        planetsList.add(createPlanet("planet", "B"));
	        planetsList.add(createPlanet("planet", "CH"));
	        planetsList.add(createPlanet("planet", "D"));
	        planetsList.add(createPlanet("planet", "DH"));
	        planetsList.add(createPlanet("planet", "EH"));
	        planetsList.add(createPlanet("planet", "ER"));
	        planetsList.add(createPlanet("planet", "EY"));
	        planetsList.add(createPlanet("planet", "F"));
	        planetsList.add(createPlanet("planet", "G"));
	        planetsList.add(createPlanet("planet", "HH"));
	        planetsList.add(createPlanet("planet", "IH"));
	        planetsList.add(createPlanet("planet", "IY"));
	        planetsList.add(createPlanet("planet", "JH"));
	        planetsList.add(createPlanet("planet", "K"));
	        planetsList.add(createPlanet("planet", "L"));
	        planetsList.add(createPlanet("planet", "M"));
	        planetsList.add(createPlanet("planet", "N"));
	        planetsList.add(createPlanet("planet", "NG"));
	        planetsList.add(createPlanet("planet", "OW"));
	        planetsList.add(createPlanet("planet", "OY"));
	        planetsList.add(createPlanet("planet", "P"));
	        planetsList.add(createPlanet("planet", "R"));
	        planetsList.add(createPlanet("planet", "S"));
	        planetsList.add(createPlanet("planet", "SH"));
	        planetsList.add(createPlanet("planet", "T"));
	        planetsList.add(createPlanet("planet", "TH"));
	        planetsList.add(createPlanet("planet", "UH"));
	        planetsList.add(createPlanet("planet", "UW"));
	        planetsList.add(createPlanet("planet", "V"));
	        planetsList.add(createPlanet("planet", "W"));
	        planetsList.add(createPlanet("planet", "Y"));
	        planetsList.add(createPlanet("planet", "Z"));
	        planetsList.add(createPlanet("planet", "ZH"));

	        // The header must exist in activity_video_list and the font must be in assets;
	        // createFromAsset fails if the file is missing.
	        TextView header = (TextView)findViewById(R.id.header);
	        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "helvetica-neue1.ttf");
	        header.setTypeface(myTypeface);
	        
	        header.setText("Sound Gallery");
	        
	        
	        // Binds the "planet" value of each row to textView1 in list_video, one column to one
	        // view, in array order.
	        ListAdapter adapter = new SimpleAdapter(this, planetsList,
	                R.layout.list_video,
	                new String[] { "planet" }, new int[] {
	                        R.id.textView1});

	        setListAdapter(adapter);
	        
	        

	        ListView lv = getListView();
	        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	            @Override
	            public void onItemClick(AdapterView<?> parent, View view,
	                    int position, long id) {

	                // The name is read back from the row's TextView rather than from planetsList,
	                // so it is whatever text the row shows.
	                String vid_name = ((TextView) view.findViewById(R.id.textView1)).getText()
	                        .toString();

	                Intent in = new Intent(Video_list.this,
	                       WebView_image.class);

	                // The receiving activity reads this same "s13" key; both sides must change
	                // together.
	                in.putExtra("s13", vid_name);
	                startActivity(in);
	            }

	        });
	        
	    }
	

	
	/**
	 * Builds a single-entry row map; the same key is used for every row so the adapter finds it.
	 */
	private HashMap<String, String> createPlanet(String key, String name) {
        HashMap<String, String> planet = new HashMap<String, String>();
        planet.put(key, name);
        return planet;
    }
	
	
	/**
	 * finish() runs before startActivity, so this screen is not left on the back stack; CLEAR_TOP
	 * also removes any activities above an existing Play2.
	 */
	public void home(View v)
    {
        Intent intent = new Intent(this,Play2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }
	
	/**
	 * Same navigation as home, for a second button wired to this handler.
	 */
	public void home_Skipper(View v)
    {
        Intent intent = new Intent(this,Play2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }

    /**
     * Returns to whichever activity lies beneath this one on the back stack.
     */
    public void settings(View v)
    {
       this.finish();
    }
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.video_list, menu);
		return true;
	}

}

/*
 * Shows a fixed list of sound names and opens a video screen for the one tapped. onCreate builds
 * one single-key map per name with createRow and hands the list to a SimpleAdapter, which fills
 * textView1 of list_video for each row. It then installs a click listener that reads the tapped
 * row's text and starts WebView_image with it under the "s13" extra. home, home_Skipper and
 * settings take a View, the signature a layout onClick attribute needs; the first two jump to
 * Play2 and settings only closes this screen.
 */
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
 * ListActivity supplies the ListView used by getListView and setListAdapter, so the layout set in
 * onCreate must contain a ListView with the id android.R.id.list.
 */
public class Video_list extends ListActivity {
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.activity_video_list);
		
		 // Rows show in the order they are added, so position 0 is "AA" and position 38, the last
		 // of the 39 rows, is "ZH".
		 ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();

	        // Every row uses the key "text", which must match the "from" entry given to the
	        // adapter below, or the rows show blank text.
	        rows.add(createRow("text", "AA"));
	        rows.add(createRow("text", "AE"));
	        rows.add(createRow("text", "AH"));
	        rows.add(createRow("text", "AO"));
	        rows.add(createRow("text", "AW"));
	        rows.add(createRow("text", "AY"));
	        rows.add(createRow("text", "B"));
	        rows.add(createRow("text", "CH"));
	        rows.add(createRow("text", "D"));
	        rows.add(createRow("text", "DH"));
	        rows.add(createRow("text", "EH"));
	        rows.add(createRow("text", "ER"));
	        rows.add(createRow("text", "EY"));
	        rows.add(createRow("text", "F"));
	        rows.add(createRow("text", "G"));
	        rows.add(createRow("text", "HH"));
	        rows.add(createRow("text", "IH"));
	        rows.add(createRow("text", "IY"));
	        rows.add(createRow("text", "JH"));
	        rows.add(createRow("text", "K"));
	        rows.add(createRow("text", "L"));
	        rows.add(createRow("text", "M"));
	        rows.add(createRow("text", "N"));
	        rows.add(createRow("text", "NG"));
	        rows.add(createRow("text", "OW"));
	        rows.add(createRow("text", "OY"));
	        rows.add(createRow("text", "P"));
	        rows.add(createRow("text", "R"));
	        rows.add(createRow("text", "S"));
	        rows.add(createRow("text", "SH"));
	        rows.add(createRow("text", "T"));
	        rows.add(createRow("text", "TH"));
	        rows.add(createRow("text", "UH"));
	        rows.add(createRow("text", "UW"));
	        rows.add(createRow("text", "V"));
	        rows.add(createRow("text", "W"));
	        rows.add(createRow("text", "Y"));
	        rows.add(createRow("text", "Z"));
	        rows.add(createRow("text", "ZH"));

	        TextView header = (TextView)findViewById(R.id.header);
	        // The font is looked up by file name in the app's assets folder, so renaming that
	        // asset means changing this string too.
	        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "helvetica-neue1.ttf");
	        header.setTypeface(myTypeface);
	        
	        header.setText("Sound Gallery");
	        
	        
	        // Binds the "text" value of each row to textView1 in list_video, one column to one
	        // view, in array order.
	        ListAdapter adapter = new SimpleAdapter(this, rows,
	                R.layout.list_video,
	                new String[] { "text" }, new int[] {
	                        R.id.textView1});

	        // This must run after setContentView, because the adapter is attached to the ListView
	        // found in that layout.
	        setListAdapter(adapter);
	        
	        

	        ListView lv = getListView();
	        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	            @Override
	            public void onItemClick(AdapterView<?> parent, View view,
	                    int position, long id) {

	                // The name is read back from the row's TextView rather than from rows,
	                // so it is whatever text the row shows.
	                String vid_name = ((TextView) view.findViewById(R.id.textView1)).getText()
	                        .toString();

	                Intent in = new Intent(Video_list.this,
	                       WebView_image.class);

	                // The receiving activity must read the same "s13" key; for example, tapping
	                // the third row sends "AH".
	                in.putExtra("s13", vid_name);
	                startActivity(in);
	            }

	        });
	        
	    }
	

	
	/**
	 * Builds a one-entry map that SimpleAdapter reads by key, so createRow("text", "B") yields
	 * {text=B}.
	 */
	private HashMap<String, String> createRow(String key, String name) {
        HashMap<String, String> row = new HashMap<String, String>();
        row.put(key, name);
        return row;
    }
	
	
	public void home(View v)
    {
        // Goes to Play2 with CLEAR_TOP, which removes activities above an existing Play2 in the
        // task; finish() only schedules this screen to close, so the startActivity call after it
        // still works.
        Intent intent = new Intent(this,Play2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }
	
	public void home_Skipper(View v)
    {
        // Takes the same steps as home.
        Intent intent = new Intent(this,Play2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }

    public void settings(View v)
    {
       // No intent is started; closing this activity returns to whatever screen is below it in the
       // back stack.
       this.finish();
    }
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.video_list, menu);
		// Returning true makes the inflated video_list menu show.
		return true;
	}

}

/*
 * Lists sound labels in a ListActivity; each row is a one-entry map that SimpleAdapter shows in
 * textView1 of the list_video layout. Tapping a row reads the label text from that row's view and
 * starts WebView_image with it in the extra "s13". Rows appear in the order they are added, and
 * the activity keeps no other state.
 */
package com.jalvito.speech_score;

import android.app.ListActivity;
import android.content.Intent;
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

public class Video_Skipper extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video__skipper);
		// Every row uses the key "text", which the adapter maps onto textView1.
		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		// The order of these calls is the display order; the position i given to the click
		// listener indexes this list.
		rows.add(createRow("text", "/b/"));
		rows.add(createRow("text", "/d/"));
		rows.add(createRow("text", "/f/"));
		rows.add(createRow("text", "/g/"));
		rows.add(createRow("text", "/h/"));
		rows.add(createRow("text", "/k/"));
		rows.add(createRow("text", "/l/"));
		rows.add(createRow("text", "/m/"));
		rows.add(createRow("text", "/p/"));
		rows.add(createRow("text", "/r/"));
		rows.add(createRow("text", "/s/"));
		rows.add(createRow("text", "/t/"));
		rows.add(createRow("text", "/v/"));
		rows.add(createRow("text", "/w/"));
		rows.add(createRow("text", "/y/"));
		rows.add(createRow("text", "/z/"));
		rows.add(createRow("text", "/th/"));
		rows.add(createRow("text", "/ng/"));
		rows.add(createRow("text", "/sh/"));
		rows.add(createRow("text", "/ch/"));
		rows.add(createRow("text", "/zh/"));
		rows.add(createRow("text", "/wh/"));
		rows.add(createRow("text", "/a/"));
		rows.add(createRow("text", "/e/"));
		rows.add(createRow("text", "/u/"));
		// The first and last of these labels hold replacement characters, so the text sent for
		// them is not the intended symbol; each still matches its own key in WebView_image.
		rows.add(createRow("text", "/\ufffd?/"));
		rows.add(createRow("text", "/ī/"));
		rows.add(createRow("text", "/ō/"));
		rows.add(createRow("text", "/ū/"));
		rows.add(createRow("text", "/\ufffd?\ufffd?/"));

		rows.add(createRow("text", "/ow/"));
		rows.add(createRow("text", "/oy/"));

		rows.add(createRow("text", "/o(r)/"));
		rows.add(createRow("text", "/u(r)/"));

		// The key array and the view-id array pair up by position, so "text" fills textView1.
		ListAdapter adapter = new SimpleAdapter(this, rows,
				R.layout.list_video, new String[] { "text" },
				new int[] { R.id.textView1 });
		setListAdapter(adapter);

		// Select Item in ListView
		final ListView lv = getListView();

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {

				// The label is read back from the tapped row's view, not from rows; it is the same
				// string, because the adapter copied it there, and i and id go unused.
				String vid_name = ((TextView) v.findViewById(R.id.textView1))
						.getText().toString();
				Intent x = new Intent(Video_Skipper.this, WebView_image.class);
				// The label travels exactly as listed, slashes included, e.g. "/th/" for the th
				// row.
				x.putExtra("s13", vid_name);
				startActivity(x);

			}
		});

	}

	/**
	 * Builds a one-entry map; every call in this class passes the key "text".
	 */
	private HashMap<String, String> createRow(String key, String name) {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put(key, name);
		return row;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.video__skipper, menu);
		return true;
	}
}

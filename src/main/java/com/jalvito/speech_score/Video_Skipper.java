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

/**
 * List of sound symbols; tapping one opens WebView_image with the tapped label.
 */
public class Video_Skipper extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video__skipper);
		// Every row uses the key "planet", which the adapter maps onto textView1.
		ArrayList<HashMap<String, String>> planetsList = new ArrayList<HashMap<String, String>>();
		planetsList.add(createPlanet("planet", "/b/"));
		planetsList.add(createPlanet("planet", "/d/"));
		planetsList.add(createPlanet("planet", "/f/"));
		planetsList.add(createPlanet("planet", "/g/"));
		planetsList.add(createPlanet("planet", "/h/"));
		planetsList.add(createPlanet("planet", "/k/"));
		planetsList.add(createPlanet("planet", "/l/"));
		planetsList.add(createPlanet("planet", "/m/"));
		planetsList.add(createPlanet("planet", "/p/"));
		planetsList.add(createPlanet("planet", "/r/"));
		planetsList.add(createPlanet("planet", "/s/"));
		planetsList.add(createPlanet("planet", "/t/"));
		planetsList.add(createPlanet("planet", "/v/"));
		planetsList.add(createPlanet("planet", "/w/"));
		planetsList.add(createPlanet("planet", "/y/"));
		planetsList.add(createPlanet("planet", "/z/"));
		planetsList.add(createPlanet("planet", "/th/"));
		planetsList.add(createPlanet("planet", "/ng/"));
		planetsList.add(createPlanet("planet", "/sh/"));
		planetsList.add(createPlanet("planet", "/ch/"));
		planetsList.add(createPlanet("planet", "/zh/"));
		planetsList.add(createPlanet("planet", "/wh/"));
		planetsList.add(createPlanet("planet", "/a/"));
		planetsList.add(createPlanet("planet", "/e/"));
		planetsList.add(createPlanet("planet", "/u/"));
		// The first and last of these labels hold replacement characters, so the text sent for
		// them is not the intended symbol; each still matches its own key in WebView_image.
		planetsList.add(createPlanet("planet", "/\ufffd?/"));
		planetsList.add(createPlanet("planet", "/ī/"));
		planetsList.add(createPlanet("planet", "/ō/"));
		planetsList.add(createPlanet("planet", "/ū/"));
		planetsList.add(createPlanet("planet", "/\ufffd?\ufffd?/"));

		planetsList.add(createPlanet("planet", "/ow/"));
		planetsList.add(createPlanet("planet", "/oy/"));

		planetsList.add(createPlanet("planet", "/o(r)/"));
		planetsList.add(createPlanet("planet", "/u(r)/"));

		ListAdapter adapter = new SimpleAdapter(this, planetsList,
				R.layout.list_video, new String[] { "planet" },
				new int[] { R.id.textView1 });
		setListAdapter(adapter);

		// Select Item in ListView
		final ListView lv = getListView();

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {

				// The label is read back from the row view, so the extra is the exact text shown,
				// slashes included, e.g. "/th/".
				String vid_name = ((TextView) v.findViewById(R.id.textView1))
						.getText().toString();
				Intent x = new Intent(Video_Skipper.this, WebView_image.class);
				// WebView_image reads the label from the "s13" key, and the two names must match.
				x.putExtra("s13", vid_name);
				startActivity(x);

			}
		});

	}

	private HashMap<String, String> createPlanet(String key, String name) {
		HashMap<String, String> planet = new HashMap<String, String>();
		planet.put(key, name);
		return planet;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.video__skipper, menu);
		return true;
	}
}

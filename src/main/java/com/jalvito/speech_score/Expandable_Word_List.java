/*
 * Reads words.txt, files each word under its upper-cased first letter and shows the groups through
 * ExpandableListAdapter; tapping a word hands it to Record_my_voice.practise.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The original practice words of words.txt, grouped by first letter; a tap practises the word.
 */
public class Expandable_Word_List extends Activity {
	/**
	 * Headers keep the order in which each letter first appears, not alphabetical order: lines
	 * cat, apple, cot give headers C, A, with C holding [cat, cot].
	 */
	List<String> listDataHeader = new ArrayList<String>();
	HashMap<String, List<String>> listDataChild = new HashMap<String, List<String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expandable_word_list);

		for (String word : Record_my_voice.assetLines(this, "words.txt")) {
			// Locale.US keeps the upper-casing independent of the device language.
			String letter = word.substring(0, 1).toUpperCase(Locale.US);
			if (!listDataChild.containsKey(letter)) {
				listDataHeader.add(letter);
				listDataChild.put(letter, new ArrayList<String>());
			}
			listDataChild.get(letter).add(word);
		}

		ExpandableListView expListView = (ExpandableListView) findViewById(R.id.lvExp);
		expListView.setAdapter(new ExpandableListAdapter(this, listDataHeader, listDataChild));
		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
					int childPosition, long id) {
				// Reads the same two collections the adapter shows, so the tapped positions name
				// the word on screen.
				Record_my_voice.practise(Expandable_Word_List.this,
						listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition));
				// False leaves the click not marked as handled.
				return false;
			}
		});
	}
}

package com.jalvito.speech_score;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

/**
 * Premium sentences behind "LOCK_SENTENCE" (locked when unset): while locked, a tap asks the user
 * to buy them; once bought, a tap practises the sentence.
 */
public class Buy_premium_sent extends ListActivity {

	/**
	 * Builds the list once from premium_sentences.txt; only the lock state is re-read later.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_premium_sent);
		setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item, R.id.lblListItem,
				Record_my_voice.assetLines(this, "premium_sentences.txt")));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hides the purchase control once the sentences are bought, also on return from Buy_words.
		if (!getSharedPreferences("detail", MODE_PRIVATE).getBoolean("LOCK_SENTENCE", true)) {
			findViewById(R.id.purchase).setVisibility(View.GONE);
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Read on every tap, not cached, so a purchase made in Buy_words counts without reopening
		// this screen; an unset key counts as locked.
		if (getSharedPreferences("detail", MODE_PRIVATE).getBoolean("LOCK_SENTENCE", true)) {
			Toast.makeText(getApplicationContext(), "Please Buy the Sentences to Use them", Toast.LENGTH_SHORT).show();
		} else {
			Record_my_voice.practise(this, (String) l.getItemAtPosition(position));
		}
	}

	public void start_purchase(View v) {
		Intent i = new Intent(this, Buy_words.class);
		// Buy_words opens the lock named here; without this extra it would buy the words and open
		// LOCK_WORD instead.
		i.putExtra("lock", "LOCK_SENTENCE");
		startActivity(i);
	}
}

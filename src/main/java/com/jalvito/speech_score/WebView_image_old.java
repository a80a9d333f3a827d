/*
 * Plays one bundled video, chosen by the sound name passed in the "s13" intent extra. onCreate
 * reads that name and compares it against a fixed set of names in a run of separate if checks. For
 * a match it builds an android.resource URI for this package and gives it to the VideoView. It
 * then attaches a new MediaController and starts playback, and start lets a view resume playback
 * later.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * onCreate sets all four fields; start only uses videoview, so it relies on onCreate having run
 * first.
 */
public class WebView_image_old extends Activity {

	VideoView videoview;
	/**
	 * Holds the URI of the last matched name and stays null when the name matches none of the
	 * checks.
	 */
	Uri uri;
	MediaController mc;
	/**
	 * Matching is exact and case-sensitive, so "aa" or " AA" selects no video.
	 */
	String soundName;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view_image_old);


		// Every check below calls equals on this value directly, so the extra must be present in
		// the starting intent.
		soundName = getIntent().getStringExtra("s13");


		// videoView1 in activity_web_view_image_old must be a VideoView for this cast to hold.
		videoview = (VideoView)findViewById(R.id.videoView1);  
		mc =(MediaController)findViewById(R.id.mediaController1);


		// Each sound name maps to the numeric id of its raw video resource
		if (soundName.equals("AA")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099759");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("AE")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099770");
			videoview.setVideoURI(uri);

		}

		if (soundName.equals("AH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099781");
			videoview.setVideoURI(uri);

		}

		if (soundName.equals("AO")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099792");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("AW")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099793");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("AY")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099794");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("B")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099795");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("CH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099796");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("D")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099797");
			videoview.setVideoURI(uri);

		}
		// The numbers do not rise with the names (AE uses 2131099770 but DH uses 2131099760), so
		// each name's number has to be checked on its own, not inferred from its neighbours.
		if (soundName.equals("DH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099760");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("EH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099761");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("ER")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099762");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("EY")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099763");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("F")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099764");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("G")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099765");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("HH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099766");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("IH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099767");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("IY")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099768");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("JH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099769");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("K")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099771");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("L")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099772");
			videoview.setVideoURI(uri);

		}
		if (soundName.equals("M")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099773");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("N")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099774");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("NG")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099775");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("OW")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099776");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("OY")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099777");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("P")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099778");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("R")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099779");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("S")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099780");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("SH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099782");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("T")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099783");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("TH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099784");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("UH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099785");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("UW")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099786");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("V")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099787");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("W")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099788");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("Y")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099789");
			videoview.setVideoURI(uri);

		}
		
		if (soundName.equals("Z")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099790");
			videoview.setVideoURI(uri);

		}
		
		// "ZH" closes the block of names without slashes, the same 39 strings that Video_list puts
		// in its rows.
		if (soundName.equals("ZH")){
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099791");
			videoview.setVideoURI(uri);

		}


		// From here the names are wrapped in slashes. "/b/" and "B" are different strings that
		// select different numbers (2131099701 versus 2131099795), so the sender's exact spelling
		// decides which video plays.
		if (soundName.equals("/b/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099701");
			videoview.setVideoURI(uri);
		}

		// "/th_voice/" and "/th/" further down are separate keys with separate numbers, so both
		// spellings have to be kept apart.
		if (soundName.equals("/th_voice/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099751");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/d/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099705");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/f/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099712");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/g/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099714");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/h/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099716");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/k/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099722");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/l/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099724");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/m/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099726");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/p/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099738");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/r/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099740");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/s/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099742");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/t/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099746");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/v/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099757");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/w/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099798");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/y/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099801");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/z/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099803");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/th/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099750");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/ng/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099729");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/sh/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099744");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/ch/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099703");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/zh/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099805");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/wh/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099800");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/a/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099648");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/e/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099708");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/u/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099752");
			videoview.setVideoURI(uri);
		}

		// This name holds replacement characters, so the intent text must contain those same
		// characters to match.
		if (soundName.equals("/\ufffd?/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099649");
			videoview.setVideoURI(uri);
		}

		// These names compare by exact characters, so a decomposed spelling (plain letter plus
		// combining macron) would not match. The source file must also be compiled with an
		// encoding that keeps these characters.
		if (soundName.equals("/ī/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099718");
			videoview.setVideoURI(uri);
		}
		if (soundName.equals("/ō/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099731");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/ū/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099753");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/ow/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099734");
			videoview.setVideoURI(uri);
		}
		if (soundName.equals("/oy/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099736");
			videoview.setVideoURI(uri);
		}
		if (soundName.equals("/o(r)/")) {
			// The parentheses are literal characters, because equals does no pattern matching.
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099733");
			videoview.setVideoURI(uri);
		}

		if (soundName.equals("/u(r)/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099755");
			videoview.setVideoURI(uri);
		}
		// This name differs from the earlier replacement-character name only in holding two such
		// pairs, so the sender must supply exactly that count.
		if (soundName.equals("/\ufffd?\ufffd?/")) {
			uri = Uri.parse("android.resource://" + getPackageName() + "/2131099732");
			videoview.setVideoURI(uri);
		}

		 // A new controller is created and anchored to the video view so its controls appear over
		 // it. setMediaController then lets the view show them when touched.
		 mc = new MediaController(this);
        mc.setAnchorView(videoview);
        videoview.setMediaController(mc);
		// These steps run even when no name matched, in which case start is called with no video
		// URI set.
		videoview.requestFocus();
		videoview.start();
	}

	/**
	 * Starts or resumes whatever URI onCreate set. Its public void (View) form is the shape a
	 * layout onClick attribute needs.
	 */
	public void start(View v){
		videoview.start();
	}

	@Override  
	public void onPause(){  
		super.onPause();  
	} 


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.web_view_image, menu);
		// Returning true makes the web_view_image menu show.
		return true;
	}

}

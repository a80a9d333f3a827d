/*
 * Shows two bundled video clips picked by a sound key that the launching intent supplies. onCreate
 * reads the key and compares it with a long run of string literals, and each match sets a pair of
 * app-resource URIs, one for each VideoView. It then starts the first clip at once and leaves the
 * second paused one second in. After that, touches on either view go to vid_1_control or
 * vid_2_control, which flip play and pause using the flags contr_1 and contr_2. The completion
 * listeners and start(View) also write those flags, and the ImageView overlays vcontr_1 and
 * vcontr_2 are shown whenever their clip is stopped. back, settings and home_Skipper close this
 * screen, and home_Skipper also opens Play2.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class WebView_image extends Activity {

	/**
	 * The first clip, which onCreate starts playing right away; its play state is tracked by
	 * contr_1 and shown by vcontr_1.
	 */
	VideoView videoview ;
    MediaController mc;
    /**
     * An overlay drawn over the first clip; it is visible while that clip is paused or finished
     * and gone while it plays.
     */
    ImageView vcontr_1;
    ImageView vcontr_2;
    
    /**
     * The second clip, which onCreate leaves paused at the 1000 ms mark; its state is tracked by
     * contr_2 and shown by vcontr_2.
     */
    VideoView vw2 ;
    MediaController mc2;
    LinearLayout ll1;
    LinearLayout ll2;
    /**
     * For the first clip, true means it counts as playing, so the next touch pauses it. It starts
     * true because onCreate starts that clip.
     */
    boolean contr_1 = true;
    /**
     * For the second clip the sense is reversed: true means it counts as paused, so the next touch
     * starts it. It starts true because onCreate pauses vw2.
     */
    boolean contr_2 = true;
    /**
     * Holds the key from the intent. It is matched with String.equals, which is exact and
     * case-sensitive, so "aa" or " AA" matches no block below.
     */
    String soundName;
    /**
     * Each of these holds the last URI given to its view; onCreate is the only place that writes
     * them.
     */
    Uri uri;
    Uri uri2;


	/**
	 * Builds the screen, binds both clips to the URIs that match soundName, starts the first clip,
	 * primes the second and attaches the touch and completion listeners. The listeners capture
	 * this activity's fields, so they share the contr flags with the public methods further down.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below; otherwise those lookups find
		// nothing and the later calls on the views fail.
		setContentView(R.layout.activity_web_view_image);	
		
		 // The caller must put "s13" in the intent. If it is absent, soundName is null and the first
		 // equals call below throws a NullPointerException.
		 soundName = getIntent().getStringExtra("s13");
			
			// These views all come from the layout just set, and every later method uses them
			// without looking them up again.
			videoview = (VideoView) findViewById(R.id.videoView1);
		    mc = (MediaController)findViewById(R.id.mediaController1);
		    vcontr_1 = (ImageView) findViewById(R.id.play_vid_1);
		    vcontr_2 = (ImageView) findViewById(R.id.play_vid_2);

			vw2 = (VideoView) findViewById(R.id.videoView2);
			mc2 = (MediaController)findViewById(R.id.mediaController2);
			
			// Each key sets both URIs: one for videoview and one for vw2. The checks are
			// independent ifs, not else-ifs, so every one is evaluated. If soundName matches none of
			// them, neither view gets a video, yet the code below still starts both.
			if( soundName.equals("AA")){
							uri = Uri.parse("android.resource://"+getPackageName()+"/2131099759");
					     // setVideoURI only gives the view its source; playback begins at the
					     // start() calls after all the key checks.
					     videoview.setVideoURI(uri);
			
			uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099650");
			 vw2.setVideoURI(uri2);
			 				 
				}
			
			// All of these key literals differ from one another, so for any one soundName at most
			// one block assigns the two URIs.
			if(soundName.equals("AE")){
				 		uri = Uri.parse("android.resource://"+getPackageName()+"/2131099770");
						videoview.setVideoURI(uri);
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099652");
						vw2.setVideoURI(uri2);
				}
			
			if(soundName.equals("AH")){
				 
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099781");
					videoview.setVideoURI(uri);
				
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099653");
					vw2.setVideoURI(uri2);
			}	
			if(soundName.equals("AO")){
				
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099792");		
					videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099698");
					vw2.setVideoURI(uri2);
			}	
	
			
			if(soundName.equals("AW")){
				
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099793");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099699");
				vw2.setVideoURI(uri2);
			}
			
			if(soundName.equals("AY")){
				
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099794");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099700");
				vw2.setVideoURI(uri2);
			}
			
			if(soundName.equals("B")){
				
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099795");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099702");
				vw2.setVideoURI(uri2);
			}
			
			if(soundName.equals("CH")){
				
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099796");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099704");
				vw2.setVideoURI(uri2);
			}
			
			if(soundName.equals("D")){
				
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099797");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099706");
				vw2.setVideoURI(uri2);
			}
			
			
			if(soundName.equals("DH")){
				
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099760");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099707");
				vw2.setVideoURI(uri2);
			}
				
			if(soundName.equals("EH")){
				
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099761");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099709");
				vw2.setVideoURI(uri2);
			}
				

				if(soundName.equals("ER")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099762");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099710");
					vw2.setVideoURI(uri2);
				}
				
			if(soundName.equals("EY")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099763");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099711");
					vw2.setVideoURI(uri2);
				}
                
			if(soundName.equals("F")){
				
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099764");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099713");
				vw2.setVideoURI(uri2);
			}
			
			if(soundName.equals("G")){
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099765");	
				videoview.setVideoURI(uri);
				
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099715");
				vw2.setVideoURI(uri2);
			}
			
				if(soundName.equals("HH")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099766");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099717");
					vw2.setVideoURI(uri2);
				}

				if(soundName.equals("IH")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099767");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099719");
					vw2.setVideoURI(uri2);
				}

				if(soundName.equals("IY")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099768");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099720");
					vw2.setVideoURI(uri2);
				}
					
				if(soundName.equals("JH")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099769");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099721");
					vw2.setVideoURI(uri2);
				}
					
				
				if(soundName.equals("K")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099771");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099723");
					vw2.setVideoURI(uri2);
				}
				
				if(soundName.equals("L")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099772");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099725");
					vw2.setVideoURI(uri2);
				}
				
				if(soundName.equals("M")){
			
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099773");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099727");
					vw2.setVideoURI(uri2);
				}
				
					if(soundName.equals("N")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099774");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099728");
						vw2.setVideoURI(uri2);
					}
				
					if(soundName.equals("NG")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099775");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099730");
						vw2.setVideoURI(uri2);
					}
					
					if(soundName.equals("OW")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099776");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099735");
						vw2.setVideoURI(uri2);
					}
					
					if(soundName.equals("OY")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099777");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099737");
						vw2.setVideoURI(uri2);
					}
				
					if(soundName.equals("P")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099778");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099739");
						vw2.setVideoURI(uri2);
					}
					
					if(soundName.equals("R")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099779");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099741");
						vw2.setVideoURI(uri2);
					}
				
					if(soundName.equals("S")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099780");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099743");
						vw2.setVideoURI(uri2);
					}
				
				if(soundName.equals("SH")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099782");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099745");
					vw2.setVideoURI(uri2);
				}
				
				
					if(soundName.equals("T")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099783");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099747");
						vw2.setVideoURI(uri2);
					}

					if(soundName.equals("TH")){
						uri = Uri.parse("android.resource://"+getPackageName()+"/2131099784");	
						videoview.setVideoURI(uri);
						
						
						uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099749");
						vw2.setVideoURI(uri2);
					}	
				
				if(soundName.equals("UH")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099785");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099754");
					vw2.setVideoURI(uri2);
				}

				
				
				if(soundName.equals("UW")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099786");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099756");
					vw2.setVideoURI(uri2);
				}
			
				
				if(soundName.equals("V")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099787");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099758");
					vw2.setVideoURI(uri2);
				}
				

				if(soundName.equals("W")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099788");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099799");
					vw2.setVideoURI(uri2);
				}
				
				if(soundName.equals("Y")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099789");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099802");
					vw2.setVideoURI(uri2);
				}
				
				if(soundName.equals("Z")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099790");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099804");
					vw2.setVideoURI(uri2);
				}
				
				if(soundName.equals("ZH")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099791");	
					videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099806");
					vw2.setVideoURI(uri2);
				}
			
				
				// From here on the keys are wrapped in slashes, such as "/b/". This is a separate
				// key set from the bare keys above, so "B" and "/b/" choose different pairs of
				// clips.
				if(soundName.equals("/b/")){
				
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099701");			
					 videoview.setVideoURI(uri);
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099658");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/th_voice/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099751");			
					 videoview.setVideoURI(uri);
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099688");
					 vw2.setVideoURI(uri2);
					 
				}
				
				
				if(soundName.equals("/d/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099705");			
					 videoview.setVideoURI(uri);
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099660");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/f/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099712");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099663");
					 vw2.setVideoURI(uri2);
					 
				}
		
				if(soundName.equals("/g/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099714");			
					 videoview.setVideoURI(uri);
					
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099664");
					 vw2.setVideoURI(uri2);
					 
				}

				if(soundName.equals("/h/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099716");			
					 videoview.setVideoURI(uri);
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099665");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/k/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099722");			
					 videoview.setVideoURI(uri);
							
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099670");
					 vw2.setVideoURI(uri2);
					 
				}

				if(soundName.equals("/l/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099724");			
						 videoview.setVideoURI(uri);
					
											
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099671");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/m/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099726");			
					 videoview.setVideoURI(uri);
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099672");
					 vw2.setVideoURI(uri2);
					 
				}

				if(soundName.equals("/p/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099738");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099682");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/r/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099740");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099683");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/s/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099742");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099684");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/t/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099746");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099686");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/v/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099757");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099692");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/w/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099798");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099693");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/y/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099801");			
					 videoview.setVideoURI(uri);
						
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099695");
					 vw2.setVideoURI(uri2);
					 
				}
				
								
				if(soundName.equals("/z/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099803");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099696");
					 vw2.setVideoURI(uri2);
					 
				}

				if(soundName.equals("/th/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099750");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099687");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/ng/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099729");			
					 videoview.setVideoURI(uri);
						
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099674");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/sh/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099744");			
					 videoview.setVideoURI(uri);
						
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099685");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/ch/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099703");			
					 videoview.setVideoURI(uri);
						
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099659");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/zh/")){
				uri = Uri.parse("android.resource://"+getPackageName()+"/2131099805");			
				 videoview.setVideoURI(uri);
					
				
				uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099697");
				 vw2.setVideoURI(uri2);
				 
			}

				if(soundName.equals("/wh/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099800");			
					 videoview.setVideoURI(uri);
					
					
					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099694");
					 vw2.setVideoURI(uri2);
					 
				}

				if(soundName.equals("/a/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099648");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099654");
					 vw2.setVideoURI(uri2);
					 
				}
				if(soundName.equals("/e/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099708");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099661");
					 vw2.setVideoURI(uri2);
					 
				}
				if(soundName.equals("/u/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099752");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099689");
					 vw2.setVideoURI(uri2);
					 
				}
				// A key only matches when the intent string has exactly the same chars as this
				// literal, including any non-ASCII ones.
				if(soundName.equals("/\ufffd?/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099649");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099655");
					 vw2.setVideoURI(uri2);
					 
				}
				// The letter with a macron must arrive in the same Unicode form. A decomposed base
				// letter plus combining mark is a different char sequence and would not be equal
				// to this literal.
				if(soundName.equals("/ī/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099718");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099667");
					 vw2.setVideoURI(uri2);
					 
				}
				if(soundName.equals("/ō/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099731");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099676");
					 vw2.setVideoURI(uri2);
					 
				}
				if(soundName.equals("/ū/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099753");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099690");
					 vw2.setVideoURI(uri2);
					 
				}
				if(soundName.equals("/ow/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099734");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099680");
					 vw2.setVideoURI(uri2);
					 
				}
				if(soundName.equals("/oy/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099736");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099681");
					 vw2.setVideoURI(uri2);
					 
				}
				
				// Parentheses here are plain chars of the key, not a pattern, because equals does
				// no regex matching.
				if(soundName.equals("/o(r)/")){
					
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099733");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099679");
					 vw2.setVideoURI(uri2);
					 
				}
				
				if(soundName.equals("/u(r)/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099755");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099691");
					 vw2.setVideoURI(uri2);
					 
				}

				if(soundName.equals("/\ufffd?\ufffd?/")){
					uri = Uri.parse("android.resource://"+getPackageName()+"/2131099732");			
					 videoview.setVideoURI(uri);
					

					uri2 = Uri.parse("android.resource://"+getPackageName()+"/2131099677");
					 vw2.setVideoURI(uri2);
					 
				}
				
				
				
		    mc = new MediaController(this);
			mc2 = new MediaController(this);
			
		    // Focus goes to the first clip and it starts playing at once, which matches contr_1
		    // starting as true.
		    videoview.requestFocus();   
	             videoview.start();
	             
		         // The first overlay is hidden because its clip is now playing; the second overlay
		         // is left as the layout defines it.
		         vcontr_1.setVisibility(View.GONE);
		         	             
	             // The listener runs for each MotionEvent the first view receives and calls
	             // vid_1_control. Returning false leaves the event unconsumed, so the view's own
	             // touch handling still sees it.
	             videoview.setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View arg0, MotionEvent arg1) {

						vid_1_control() ;
												
						return false;
					}
				});
	             
	             // When the first clip ends, the overlay returns and contr_1 becomes false. The
	             // next touch then takes the else branch of vid_1_control, and start() on a
	             // finished player plays it again from the beginning.
	             videoview.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						
						vcontr_1.setVisibility(View.VISIBLE);
						contr_1 = false ;
						
					}
				});	
	
			   
			    	// The second clip is started, moved to 1000 ms and paused at once. It sits
			    	// paused at that point, which matches contr_2 starting as true.
			    	vw2.requestFocus();
					vw2.start();
					
					vw2.seekTo(1000);
					vw2.pause();
				       
			       // Same wiring as the first view: every MotionEvent the second view receives
			       // calls vid_2_control, and the event is left unconsumed.
			       vw2.setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View arg0, MotionEvent arg1) {
						vid_2_control() ;						
						return false;
					}
				});
		             
		             // When the second clip ends, its overlay returns and contr_2 becomes true.
		             // Under that flag's reversed sense, the next touch restarts the clip from the
		             // beginning.
		             vw2.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							vcontr_2.setVisibility(View.VISIBLE);
							contr_2 = true ;
						}
					});		    		 
		}

		
		/**
		 * Flips the first clip between paused and playing, using contr_1 as the current state. For
		 * example, starting from true, a touch shows the overlay, pauses and sets false; the next
		 * touch hides the overlay, starts and sets true. After completion the flag is already
		 * false, so one touch replays the clip.
		 */
		public void vid_1_control(){
			if(contr_1)
			{vcontr_1.setVisibility(View.VISIBLE);
			videoview.pause();
			contr_1 = false;
			}
			else {
				vcontr_1.setVisibility(View.GONE);
				 videoview.start();
				 contr_1 = true ;
				}
		}
		
	
		/**
		 * Flips the second clip using contr_2 in the reversed sense. For example, starting from
		 * true, a touch hides the overlay, starts and sets false; the next touch shows the
		 * overlay, pauses and sets true.
		 */
		public void vid_2_control(){	
			if(contr_2)
			{
			vcontr_2.setVisibility(View.GONE);
			vw2.start();
			contr_2 = false;
			}
			else {
				vcontr_2.setVisibility(View.VISIBLE);
				vw2.pause();
				contr_2 = true;
				
				}
			
		}
		
		
	/**
	 * A click handler that ends this activity, so the previous screen on the back stack returns.
	 */
	public void back(View v){
		finish();
	}
	
	/**
	 * Starts only the first video, hiding its overlay and marking it as playing, so the next tap
	 * pauses it.
	 */
	public void start(View v){
		// Because this does not branch on contr_1, calling it while the clip is already playing
		// simply keeps it playing. After completion it restarts the clip from the beginning.
		vcontr_1.setVisibility(View.GONE);
		videoview.start();
		contr_1 = true;
	}
	@Override
	public void onPause (){
		super.onPause();
	}
	
	/**
	 * CLEAR_TOP removes any activities above an existing Play2 in the task and brings that Play2
	 * forward, and NEW_TASK is added as well. finish() only schedules this activity to close, so
	 * startActivity on the next line still runs and opens Play2.
	 */
	public void home_Skipper(View v) {
		Intent intent = new Intent(WebView_image.this,Play2.class);	
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);			
		finish();
		startActivity(intent);
	}
	
/**
 * Acts the same as back: it only ends this activity and opens nothing.
 */
public void settings(View v)
{
 finish();
}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.web_view_image, menu);
		// Returning true is what makes the inflated menu show.
		return true;
	}

}

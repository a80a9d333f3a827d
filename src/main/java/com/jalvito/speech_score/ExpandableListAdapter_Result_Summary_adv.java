/*
 * Feeds an ExpandableListView of result groups: each header title keys a list of child strings in
 * the map, and getGroupView and getChildView turn markers in those strings into text, colours and
 * icon visibility. Header titles containing "-" are shown as their second dash-separated piece on
 * red; all other titles are shown on green. Word entries are cut at the first "=" and always shown
 * on yellow with an icon, while "score =" lines are shown whole without it, green or red-orange
 * depending on whether they contain "100". The group at pronun_position shows a pronunciation
 * label unless it is group 0.
 */
package com.jalvito.speech_score;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter_Result_Summary_adv extends BaseExpandableListAdapter {
     
    private Context _context;
    private List<String> _listDataHeader; // header titles
    // child data in format of header title, child title
    private HashMap<String, List<String>> _listDataChild;
    /**
     * Index of the group that carries the pronunciation label; a value of 0 never shows it,
     * because group 0 takes the other branch in getGroupView.
     */
    private int pronun_position=0;
    public ExpandableListAdapter_Result_Summary_adv(Context context, List<String> listDataHeader,
            HashMap<String, List<String>> listChildData,int pronun_position) 
    {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.pronun_position=pronun_position;
    }
 
    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Children are found through the header string, so each header must have an entry in the
        // map.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }
 
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, unique only within one group, consistent with hasStableIds returning
        // false.
        return childPosition;
    }
 
    @Override
    public View getChildView(int groupPosition, final int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
 
        String childText = (String) getChild(groupPosition, childPosition);
 
        // Inflates only when no recycled view is offered; every branch below then resets text,
        // colour and icon, so a reused row keeps no earlier state.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item_res, null);
        }
 
        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);
        ImageView imv=(ImageView)convertView.findViewById(R.id.imageView112);
        // Rows without "score =" are word entries: the icon is shown and only the text before the
        // first "=" is displayed, e.g. "apple=100" shows "apple".
        if(!childText.contains("score ="))
        {
        	
            imv.setVisibility(View.VISIBLE);
        	String[] temp=childText.split("\\=");
        	
        	// Both outcomes here use yellow, unlike ExpandableListAdapter_Result_Summary, so the
        	// "100" test changes nothing visible for word entries.
        	if(childText.contains("100"))
        	{
        		childText=""+temp[0];
        		txtListChild.setText(childText);
        		txtListChild.setBackgroundColor(Color.parseColor("#FFFF00"));
        	}
        	else
        	{
        		childText=""+temp[0];
        		txtListChild.setText(childText);
        		txtListChild.setBackgroundColor(Color.parseColor("#FFFF00"));
        	}
        	
        }
        else 
        {
        	
        	imv.setVisibility(View.GONE);
        	// Score lines keep their full text; "100" anywhere in them gives green, e.g. "score =
        	// 100", otherwise red-orange, e.g. "score = 60".
        	if(childText.contains("100"))
        	{
        		txtListChild.setText(childText);
        		txtListChild.setBackgroundColor(Color.parseColor("#66FF66"));
        	}
        	else 
        	{
        		txtListChild.setText(childText);
        		txtListChild.setBackgroundColor(Color.parseColor("#FF4719"));
        	}
        	
		}
        
        return convertView;
    }
 
    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }
 
    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }
 
    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }
 
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
 
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group_result, null);
        }
        TextView  lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
        TextView Header=(TextView)convertView.findViewById(R.id.textView42);
        TextView Header_pronun=(TextView)convertView.findViewById(R.id.textView4212);
        
        // Only the piece between the first and second "-" is shown, e.g. "2-apple" is shown as
        // "apple" on red.
        if(headerTitle.contains("-"))
        {
        	String[] word=headerTitle.split("\\-");
        	headerTitle=word[1];
        	lblListHeader.setBackgroundColor(Color.parseColor("#FF0000"));
        }
        else if(headerTitle.contains(" ✓ "))
        {
        	// The checkmark branch and the default branch give the same green background.
        	lblListHeader.setBackgroundColor(Color.parseColor("#009933"));
        }
        else
        {
        	lblListHeader.setBackgroundColor(Color.parseColor("#009933"));
        }
        
        
        // Views are recycled, so each branch sets both labels: a reused view shows the header
        // on group 0 and the pronunciation label on pronun_position only.
        if(groupPosition!=0)
        {
        	Header.setVisibility(View.GONE);
        	
        	 if(pronun_position!=groupPosition)
             {
             	Header_pronun.setVisibility(View.GONE);
             }
        	 else
        	 {
        		Header_pronun.setVisibility(View.VISIBLE);
        	 }
        	
        }
        else
        {
        	Header.setVisibility(View.VISIBLE);
        	Header_pronun.setVisibility(View.GONE);
        }
        // Bold is applied on every bind because a recycled header view may come from any group.
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);
 
        return convertView;
    }
 
    @Override
    public boolean hasStableIds() {
        return false;
    }
 
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

	
}

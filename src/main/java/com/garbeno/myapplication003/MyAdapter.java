/*
 * Adapts a list of string maps for a ListView: each row shows its itemTitle, and a row whose map
 * also appears in splitList is type 0 and gets the item_split layout, while every other row gets
 * item_list. getView inflates a layout only when no recycled view of that type is passed in, and
 * it resets the text on every call.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangshuxue0301.R;

import java.util.List;
import java.util.Map;

/**
 * The chapter list's adapter: every row shows its itemTitle, and the rows that stand in
 * splitList (the unit headings) use the heading layout.
 */
public class MyAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<Map<String, String>> list;
        private List<Map<String, String>> splitList;

        public MyAdapter(Context context, List<Map<String, String>> list, List<Map<String, String>> splitList) {
                this.inflater = LayoutInflater.from(context);
                this.list = list;
                this.splitList = splitList;
        }

        public int getCount() {
                return list.size();
        }

        public Object getItem(int position) {
                return list.get(position);
        }

        public long getItemId(int position) {
                return position;
        }

        //单元标题行和课文行各用一种视图，复用时不会混用
        public int getViewTypeCount() {
                return 2;
        }

        public int getItemViewType(int position) {
                // List.contains compares with equals, so any map whose entries equal a heading's
                // map counts as a heading, and each call scans splitList.
                return splitList.contains(list.get(position)) ? 0 : 1;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                        int layout = getItemViewType(position) == 0 ? R.layout.item_split : R.layout.item_list;
                        convertView = inflater.inflate(layout, parent, false);
                }
                ((TextView) convertView).setText(list.get(position).get("itemTitle"));
                return convertView;
        }
}

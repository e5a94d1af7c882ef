package com.zt.sczs.commonview.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zt.sczs.commonview.R;

import java.util.List;

/**
 * Rows of the document picker: icon by extension, name, size and date of each file. The list is
 * read as it is at each refresh, so callers add to it and call notifyDataSetChanged.
 */
public class Adapter extends BaseAdapter {

    private final Context context;
    private final List<AddFileInfo> list;

    public Adapter(Context context, List<AddFileInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AddFileInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mytask_file_listview, parent, false);
        }
        AddFileInfo info = list.get(position);
        // Same icons as the uploaded documents list: word for .doc/.docx, xls for .xls/.xlsx,
        // the third one for anything else (pdf).
        int icon;
        if (info.getName().endsWith(".doc") || info.getName().endsWith(".docx")) {
            icon = R.drawable.word;
        } else if (info.getName().endsWith(".xls") || info.getName().endsWith(".xlsx")) {
            icon = R.drawable.xls;
        } else {
            icon = R.drawable.ppt;
        }
        ((ImageView) view.findViewById(R.id.item_file_img)).setImageResource(icon);
        ((TextView) view.findViewById(R.id.item_file_name)).setText(info.getName());
        ((TextView) view.findViewById(R.id.item_file_size)).setText(sizeText(info.getSize()));
        ((TextView) view.findViewById(R.id.item_file_time)).setText(info.getTime());
        return view;
    }

    /**
     * Whole MB from 1048576 bytes, whole KB from 1024, bytes below.
     */
    private static String sizeText(long length) {
        if (length >= 1048576L) {
            return length / 1048576L + "MB";
        } else if (length >= 1024L) {
            return length / 1024L + "KB";
        }
        return length + "B";
    }
}

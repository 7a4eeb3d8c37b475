package com.ixsania.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsania.App;
import com.ixsania.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdLogAdapter extends RecyclerView.Adapter<AdLogAdapter.LogViewHolder> {

    private ArrayList<LogRecord> mLog;
    private SimpleDateFormat mDateFormat;
    private long mLastVisitTimestamp;

    /**
     * The list is kept by reference, so later changes by the caller appear here once the adapter
     * is notified.
     */
    public AdLogAdapter(ArrayList<LogRecord> log, long lastVisitedTimestamp) {
        mLog = log;
        // Fields are unpadded, so 09:05:03.007 is shown as "9:5:3.7".
        mDateFormat = new SimpleDateFormat("H:m:s.S", Locale.getDefault());
        mLastVisitTimestamp = lastVisitedTimestamp;
    }

    @Override
    public int getItemCount() {
        return mLog.size();
    }

    /**
     * Position counts from the newest record: with 5 records, position 0 reads index 4.
     */
    @Override
    public void onBindViewHolder(LogViewHolder holder, int position) {
        // Newest records are shown first
        LogRecord record = mLog.get(mLog.size() - position - 1);
        TextView tvLabel = holder.itemView.findViewById(R.id.tvLabel);
        tvLabel.setText(record.getLabel());
        LinearLayout llInfo = holder.itemView.findViewById(R.id.llInfo);
        // Tapping the label shows or hides the detail panel of this row.
        tvLabel.setOnClickListener(view -> llInfo.setVisibility(llInfo.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        TextView tvTimestamp = holder.itemView.findViewById(R.id.tvTimestamp);
        TextView tvDescription = holder.itemView.findViewById(R.id.tvDescription);
        Date date = new Date(record.getTimestamp());
        tvTimestamp.setText(mDateFormat.format(date));
        tvDescription.setText(record.getDescription());

        holder.itemView.findViewById(R.id.btnCopy).setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) App.getContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Adv Log Record", record.toString());
            clipboardManager.setPrimaryClip(clip);
            Toast.makeText(App.getContext(), "Скопировано в буфер обмена", Toast.LENGTH_LONG).show();
        });

        // Highlight records added since the last visit
        if (record.getTimestamp() > mLastVisitTimestamp) {
            holder.itemView.setBackgroundColor(App.getContext().getResources().getColor(R.color.light_green_bg));
        } else {
            holder.itemView.setBackgroundColor(App.getContext().getResources().getColor(R.color.white));
        }
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(App.getContext()).inflate(R.layout.item_ad_log_recors, parent, false);
        return new LogViewHolder(itemView);
    }

    public class LogViewHolder extends RecyclerView.ViewHolder {

        public LogViewHolder(View itemView) {
            super(itemView);
        }
    }
}

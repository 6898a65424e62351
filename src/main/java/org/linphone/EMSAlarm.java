/*
 * A fragment lists monitor alarms from SignalRService's static list in a swipe-to-refresh list
 * view. Each refresh builds a new adapter over the current list, sets it on the view, clears the
 * EMS alarm notification through LinphoneService and then stops the spinner. onCreateView must run
 * first, because it assigns the static list view and refresh layout that the refresh path uses.
 * Other code can call updateListView to reload the list once it has been shown. Rows reuse
 * inflated views through a tag-held holder, load a 70x70 image with Picasso and color the header
 * from a hex string.
 */
package org.linphone;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.linphone.websocket.SignalRService;

/**
 * This class extends Fragment implement SwipeRefreshLayout
 */
public class EMSAlarm extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static so that the static listAlarm and updateListView can reach it; it is set in
     * onCreateView.
     */
    private static ListView lv_alarm;
    /**
     * Reassigned on every listAlarm call, even when the list is null, so once it is non-null it
     * serves as the "shown before" flag for updateListView.
     */
    private static MonitorAlarmAdapter monitorAlarmAdapter;

    private LayoutInflater mInflater;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Caps the view at the number of whole lines that fit its measured height, so a partly visible
     * last line is not drawn.
     */
    private static void fixTextCutting(final TextView text) {
        ViewTreeObserver vto = text.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // A value of -1 means not yet computed; any value of zero or more stops later passes.
            private int maxLines = -1;

            @Override
            public void onGlobalLayout() {
                // Runs once and then removes itself. The positive checks skip
                // unmeasured layouts and avoid dividing by zero.
                if (maxLines < 0 && text.getHeight() > 0 && text.getLineHeight() > 0) {
                    int height = text.getHeight();
                    int lineHeight = text.getLineHeight();
                    // Integer division drops the partial line: a height of 100 with a line height
                    // of 30 gives 3 lines.
                    maxLines = height / lineHeight;
                    text.setMaxLines(maxLines);
                    // The observer is fetched again rather than reusing vto, since a stored
                    // ViewTreeObserver can stop being alive.
                    text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * get layout, show saved list, add swipe listener
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mInflater = inflater;

        View view = inflater.inflate(R.layout.ems_alarm, container, false);
        // Assigned before refreshList, which is what allows the static listAlarm to use it.
        lv_alarm = (ListView) view.findViewById(R.id.ems_alarm_list_view);

        // initialize swipe refresh view and set listener
        swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(this);

        refreshList();

        return view;
    }

    /**
     * refresh list with show refreshing
     */
    @Override
    public void onRefresh() {
        // refreshList runs synchronously and ends with setRefreshing(false), so the spinner only
        // shows while the rebuild runs.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    /**
     * remove notification when resume
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView in the lifecycle, so on first display the list is built
        // twice.
        swipeRefreshLayout.setRefreshing(true);
        refreshList();
    }

    /**
     * show pure list
     */
    private static void listAlarm() {
        List<SignalRService.MonitorAlarm> monitorAlarmList = SignalRService.getMonitorAlarmList();
        // Takes the application context from the LinphoneActivity singleton, which must exist when
        // this runs.
        monitorAlarmAdapter = new MonitorAlarmAdapter(LinphoneActivity.instance().getApplicationContext(), monitorAlarmList);

        // A null list leaves the list view with no adapter, so nothing is shown.
        if (monitorAlarmList != null) {
            lv_alarm.setAdapter(monitorAlarmAdapter);
        } else {
            lv_alarm.setAdapter(null);
        }
    }

    /**
     * list alarm, disable notification, remove refreshing
     */
    private void refreshList() {
        listAlarm();
        // Runs after the list is rebuilt and before the spinner stops.
        LinphoneService.instance().removeEMSAlarmNotification();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * reload the list if it has been shown before
     */
    public static void updateListView() {
        // Before the first onCreateView, both the adapter and lv_alarm are null, so this check
        // keeps listAlarm from touching an unset view.
        if(monitorAlarmAdapter != null) {
            listAlarm();
        }
    }

    /**
     * Monitor alarm adapter extends ArrayAdapter
     */
    public static class MonitorAlarmAdapter extends ArrayAdapter {
        private static String LOGCAT_TAG = "EMSAlarm";

        class ViewHolder {
            TextView header;
            TextView body;
            ImageView image;
        }
        /**
         * The same list passed to super; getView reads rows from it by position.
         */
        List<SignalRService.MonitorAlarm> monitorAlarmList;

        public MonitorAlarmAdapter(Context context, List<SignalRService.MonitorAlarm> monitorAlarmList) {
            super(context, 0, monitorAlarmList);
            this.monitorAlarmList = monitorAlarmList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get the data item for this position
            ViewHolder holder;
            // A null convertView means a fresh row is inflated and its child views are cached in a
            // holder; recycled rows get the holder back from their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ems_alarm_row, parent, false);
                // Lookup view for data population
                holder = new ViewHolder();
                holder.header = (TextView) convertView.findViewById(R.id.ems_alarm_row_header);
                holder.body = (TextView) convertView.findViewById(R.id.ems_alarm_row_body);
                holder.image = (ImageView) convertView.findViewById(R.id.ems_alarm_image);

                convertView.setTag(holder);
                // Attached only once per inflated row, so the line cap from its first layout is
                // kept when the row is reused.
                fixTextCutting(holder.body);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // set data to view for monitor alarm
            SignalRService.MonitorAlarm alarm = monitorAlarmList.get(position);
            holder.header.setText(alarm.toStringHeader());
            holder.body.setText(alarm.toStringBody());

            // Logs the image URL every time a row is bound.
            Log.d(LOGCAT_TAG, alarm.getControlImageUrl());
            // Picasso loads asynchronously, scales to 70x70 pixels and center-crops into the row
            // image.
            Picasso
                .with(getContext())
                .load(alarm.getControlImageUrl())
                .resize(70, 70)
                .centerCrop()
                .into(holder.image);

            // The color comes without a leading '#', for example "ff0000" becomes "#ff0000"; a
            // string that is not a valid hex color makes parseColor throw
            // IllegalArgumentException.
            String backgroundColor = alarm.getControlBackgroundColor();
            if (backgroundColor != null) {
                // Both branches set a color, because a recycled row would otherwise keep the
                // previous alarm's header color.
                holder.header.setBackgroundColor(Color.parseColor("#" + backgroundColor));
            } else {
                /** Set default background color if none is given. */
                holder.header.setBackgroundColor(Color.parseColor("#cccccc"));
            }

            // Return the completed view to render on screen
            return convertView;
        }
    }
}

/*
 * Holds a calendar month's title view and grid view, each looked up once from the inflated month
 * layout, and hides the title when asked.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import org.linphone.R;

public final class MonthViewHolder extends xv2 {
	public final TextView monthTitle;
	public final MaterialCalendarGridView monthGrid;

	public MonthViewHolder(LinearLayout monthView, boolean showMonthTitle) {
		super(monthView);
		// The title is looked up first, because both the heading tag and the visibility change act
		// on it.
		this.monthTitle = (TextView) monthView.findViewById(R.id.month_title);
		// Marks the month title as an accessibility heading.
		new vu3(R.id.tag_accessibility_heading, Boolean.class, 0, 28, 3).f(this.monthTitle, Boolean.TRUE);
		this.monthGrid = (MaterialCalendarGridView)monthView.findViewById(R.id.month_grid);
		if(!showMonthTitle) {
			// A hidden title takes no layout space.
			this.monthTitle.setVisibility(View.GONE);
		}
	}
}

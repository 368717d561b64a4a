/*
 * Lets the user pick a start and end date and hands both to a listener. showDialog builds a
 * separate Dialog with the filter layout. Picking a start date clears any end date, and the end
 * picker is limited to the range from the start date to today. Done reports the range only when
 * both dates are chosen.
 */
package com.telretix.app.Analytics.Screen;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telretix.app.Analytics.Model.DateModel;
import com.telretix.app.R;

import java.util.Calendar;

public class DateFilterDialog extends Dialog {

    private Dialog dialog;
    private Context context;
    /**
     * Receives the range when Done is pressed with both dates set.
     */
    private clickListerner onDoneClickListerner;

    /**
     * Months here are 1 to 12, while the pickers use 0 to 11.
     */
    private DateModel startDateModel;
    private DateModel endDateModel;

    public DateFilterDialog(@NonNull Context context, clickListerner onDoneClickListerner) {
        super(context);
        this.context = context;
        this.onDoneClickListerner = onDoneClickListerner;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.date_filter_dialog);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        TextView startDate = (TextView) dialog.findViewById(R.id.startDate);

        TextView endDate = (TextView) dialog.findViewById(R.id.endDate);

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog mDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int selectedyear, int selectedMonth, int selectedDay) {
                        // A new start date can fall after the old end date, so the end date is
                        // cleared and must be picked again.
                        endDate.setText("End date");
                        endDateModel = null;
                        // The picker's month is zero-based: January arrives as 0 and is stored as
                        // 1.
                        int monthNumber = selectedMonth+1;
                        startDateModel = new DateModel(selectedyear, monthNumber, selectedDay);
                        startDate.setText( selectedDay + "/" + (monthNumber) + "/" + selectedyear);
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                // No date after today can be picked.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a start date there is no lower bound for the end picker, so the user is
                // asked to pick one first.
                if (startDateModel != null) {
                    // Opens on the start date, turning the stored month back to zero-based.
                    DatePickerDialog mDatePicker2 = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int selectedyear, int selectedMonth, int selectedDay) {
                            int monthNumber = selectedMonth+1;
                            endDate.setText(selectedDay + "/" + (monthNumber) + "/" + selectedyear);
                            endDateModel = new DateModel(selectedyear, monthNumber, selectedDay);

                        }
                    }, startDateModel.getYear(), (startDateModel.getMonth() - 1), startDateModel.getDay());
                    mDatePicker2.getDatePicker().setMaxDate(System.currentTimeMillis());
                    Calendar myCalendar = Calendar.getInstance();
                    // Only the date is taken from the start; the time of day stays the current
                    // one.
                    myCalendar.set(startDateModel.getYear(), (startDateModel.getMonth() - 1), startDateModel.getDay());
                    mDatePicker2.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
                    mDatePicker2.show();
                }else {
                    Toast.makeText(context,"Please select start date",Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button done = (Button) dialog.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both dates are required; with either missing the dialog just closes.
                if (startDateModel != null && endDateModel != null) {

                    // dateUpdated runs last because the listener builds its query from the two
                    // dates sent just before.
                    onDoneClickListerner.sendStartDate(startDateModel);
                    onDoneClickListerner.sendendDate(endDateModel);
                    onDoneClickListerner.dateUpdated();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        // Stretches the shown window to full width, with height fitting the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Callers receive sendStartDate, then sendendDate, then dateUpdated, in that order.
     */
    public interface clickListerner {
        void sendStartDate(DateModel dateModel);

        void sendendDate(DateModel dateModel);

        void dateUpdated();
    }
}

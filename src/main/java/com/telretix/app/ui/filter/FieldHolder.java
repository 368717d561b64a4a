/*
 * Caches the fieldName, optionText, radioButton and rootItem views of a filter row. The fields are
 * package-private so adapters in this package can use them; FilterKeyAdapter1 binds only
 * fieldName.
 */
package com.telretix.app.ui.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

public class FieldHolder extends RecyclerView.ViewHolder {

    TextView fieldName;
    TextView optionText;
    RadioButton radioButton;
    LinearLayout rootItem;

    public FieldHolder(@NonNull View itemView) {
        super(itemView);
        fieldName = itemView.findViewById(R.id.fieldName);
        optionText = itemView.findViewById(R.id.optionText);
        radioButton = itemView.findViewById(R.id.radioButton);
        rootItem = itemView.findViewById(R.id.rootItem);
    }
}

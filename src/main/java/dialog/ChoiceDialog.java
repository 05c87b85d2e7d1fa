package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import adapter.CountryAdapter;

import game.cointile.master.R;

import wireless.CountryResources;

/**
 * Country picker: every country with the current one first. A tap hands the entry to the
 * listener and closes the picker.
 */
public class ChoiceDialog extends Dialog {

    public ChoiceDialog(Context context, CountryAdapter.OnItemSelectedListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choice);

        RecyclerView countryList = findViewById(R.id.rv_country);
        countryList.setAdapter(new CountryAdapter(context, CountryResources.buildAllCountryConfigs(),
                (methodItem, position) -> {
                    listener.onItemSelected(methodItem, position);
                    dismiss();
                }));
    }
}

/*
 * A bottom sheet that lists strings through StringListAdapter. Tapping one reports the item text
 * together with the title and a caller-supplied index, then closes. The title, items and optional
 * index are stored by setItems or setItemsWithSelection and read only in onCreate, so they must be
 * set before the dialog is first shown.
 */
package com.cydalor.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cydalor.android.R;
import com.cydalor.android.binding.DialogListBinding;
import com.cydalor.android.util.StringListAdapter;

import java.util.List;

public class ListPickerDialog extends Dialog {

    private List<String> items;
    /**
     * Starts as an empty string so that onCreate hides the title view when no title has been set.
     */
    private String title = "";
    /**
     * Stays -1 unless setItemsWithSelection supplies a value. It is echoed unchanged to the
     * callback.
     */
    private int selectedIndex = -1;
    private ItemCallback listener;
    private Context context;

    public ListPickerDialog(Context context, ItemCallback listener) {
        super(context, R.style.BottomViewDialogTheme);
        this.listener = listener;
        this.context = context;
    }

    private void onItemClick(String itemOnClick) {
        // The third argument is the stored index, not the position of the tapped row.
        if (listener != null) listener.onItemPicked(itemOnClick, title, selectedIndex);
        dismiss();
    }

    public void setItems(String title, List<String> items) {
        this.title = title;
        this.items = items;
    }

    public void setItemsWithSelection(String title, List<String> items, int selectedIndex) {
        this.title = title;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogListBinding b = DialogListBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(b.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        b.tvTitle.setText(title);
        // An empty title hides the view entirely so no blank header takes space.
        if (title.length()>0) b.tvTitle.setVisibility(View.VISIBLE);
        else b.tvTitle.setVisibility(View.GONE);

        // The adapter receives the list as given, and each row tap passes that row's string to
        // onItemClick.
        StringListAdapter adapter = new StringListAdapter(items, context, item -> onItemClick(item));
        b.recyclerView.setAdapter(adapter);
    }

    public interface ItemCallback {
        void onItemPicked(String pickedItem, String title, int selectedIndex);
    }
}

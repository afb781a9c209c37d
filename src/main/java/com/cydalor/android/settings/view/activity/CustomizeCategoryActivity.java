/*
 * Lists, adds, renames and deletes categories stored as TitleBean rows through reminderDao. The
 * categories list backs the RecyclerView. Each change writes to the database first, then updates
 * the list and notifies the adapter. onItemClick and the add menu item must set pendingAction,
 * plus editPosition for a rename, before showInputDialog. The onConfirmed override reads these
 * fields when the text comes back.
 */
package com.cydalor.android.settings.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cydalor.android.R;
import com.cydalor.android.base.BaseActivity;
import com.cydalor.android.binding.CustomizeBinding;
import com.cydalor.android.ui.adapter.CategoryAdapter;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.TitleBean;
import com.cydalor.android.util.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CustomizeCategoryActivity extends BaseActivity implements ItemClickListener<TitleBean> {
    /**
     * Values for pendingAction that tell onConfirmed which dialog produced the text.
     */
    private static final int ADD_ACTION = 101;
    private static final int EDIT_ACTION = 100;
    private CustomizeBinding binding;
    private ArrayList<TitleBean> categories = new ArrayList<>();
    private CategoryAdapter adapter;
    /**
     * Starts at 0, which matches neither case, so a confirm before any dialog does nothing.
     */
    private int pendingAction;
    private int editPosition;

    private void loadCategories() {
        // A null result keeps the current list, but the adapter is still created and attached.
        List<TitleBean> list = DatabaseClient.getInstance(this).getDatabase().reminderDao().getAllNotes();
        if (list != null) {
            categories.clear();
            categories.addAll(list);
        }
        // The notify calls elsewhere assume this adapter displays the categories list.
        adapter = new CategoryAdapter(this, categories, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onConfirmed(String text) {
        switch (pendingAction) {
            case EDIT_ACTION:
                // editPosition was stored when the dialog opened, so it must still be a valid
                // index in categories.
                TitleBean titleBean = categories.get(editPosition);
                titleBean.setTitleName(text);
                DatabaseClient.getInstance(this).getDatabase().reminderDao().updateNote(titleBean);
                categories.get(editPosition).setTitleName(text);
                adapter.notifyItemChanged(editPosition);
                break;
            case ADD_ACTION:
                // The add goes ahead only when no row with exactly this title exists. Otherwise a
                // toast is shown and nothing is written.
                if (DatabaseClient.getInstance(this)
                        .getDatabase()
                        .reminderDao()
                        .findNoteByTitle(text) == null) {
                    TitleBean newTitleBean = new TitleBean();
                    newTitleBean.setTitleName(text);
                    newTitleBean.setCanDelete(true);
                    // The row id comes back as a long and is cast to int. It is kept on the bean
                    // so later updates and deletes target this row.
                    newTitleBean.setId((int) DatabaseClient.getInstance(this).getDatabase().reminderDao().insertNote(newTitleBean));
                    categories.add(newTitleBean);
                    adapter.notifyDataSetChanged();
                    // At least one item was just added, so the index is at least 0.
                    binding.recyclerView.smoothScrollToPosition(categories.size() - 1);
                } else {
                    Toast.makeText(this, "Same name already exist", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    @Override
    public void onItemClick(View view, int position, TitleBean item) {
        if (view.getId() == R.id.iv_title_edit) {
            pendingAction = EDIT_ACTION;
            editPosition = position;
            CustomizeCategoryActivity.this.showInputDialog(
                    "Edit Title",
                    "Title",
                    item.getTitleName(),
                    getString(R.string.label_ok),
                    getString(R.string.label_cancel)
            );
        } else if (view.getId() == R.id.iv_title_delete) {
            // Deletes the row first, then removes the same position from the list and the adapter.
            DatabaseClient.getInstance(this).getDatabase().reminderDao().deleteNote(item);
            categories.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before loadCategories, which uses binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customize_category);
        setupToolbar(binding.toolbar.toolbar, getString(R.string.text_customize_category));
        loadCategories();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_title, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            pendingAction = ADD_ACTION;
            showInputDialog("Add New Title", "Enter Title", null, "Add", getString(R.string.label_cancel));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

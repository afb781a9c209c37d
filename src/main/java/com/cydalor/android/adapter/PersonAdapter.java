/*
 * Shows Task entries in a birthday-style card. Each card gets a day-count label from getStartTime
 * and a photo, taken from the task's image bytes, else from a gender icon matched against
 * getNotes, else a default picture. It shows an age badge computed from getDescription, and a date
 * line that is shortened to day and month when getOwnerName is exactly "Yes". Taps on the card and
 * on the photo both call the same ItemClickListener, which tells them apart by the view it
 * receives.
 */
package com.cydalor.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydalor.android.R;
import com.cydalor.android.binding.BirthdayItemBinding;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.util.AppUtils;
import com.cydalor.android.util.BindingViewHolder;
import com.cydalor.android.util.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PersonAdapter extends RecyclerView.Adapter<BindingViewHolder<?>> {
    private List<Task> items;
    private final LayoutInflater inflater;
    private ItemClickListener<Task> listener;
    private Context context;

    public PersonAdapter(List<Task> items, Context context, ItemClickListener<Task> listener) {

        this.items = items;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;

    }

    /**
     * A null owner name counts as not "Yes", and the match is exact and case-sensitive.
     */
    private boolean isYesValue(Task item) {
        return (item.getOwnerName() != null) && (item.getOwnerName().equals("Yes"));
    }

    private void onPersonClick(BindingViewHolder holder, Task task, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), task);
    }

    private void onPersonTap(BindingViewHolder holder, Task task, View view) {
        listener.onItemClick(view, holder.getAdapterPosition(), task);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {

        // Uses the holder's current position rather than the position argument.
        Task task = items.get(holder.getAdapterPosition());
        // data-binding variable id
        holder.getBinding().setVariable(4, task);
        holder.getBinding().executePendingBindings();

        holder.getBinding().getRoot().setOnClickListener(view -> onPersonClick(holder, task, view));

        BirthdayItemBinding binding = (BirthdayItemBinding) holder.getBinding();
        binding.photo.setOnClickListener(view -> onPersonTap(holder, task, view));


        Integer days = task.getStartTime();
        String daysToGo;

        // A null or negative count shows "-", 0 shows the today string and 1 the tomorrow string;
        // for example, 5 shows "5  Days left", with two spaces.
        if (days == null || (days.intValue() < 0)) {
            daysToGo = "-";
        } else if (days.intValue() == 0) {
            daysToGo = context.getString(R.string.text_today);

        } else if (days == 1) {
            daysToGo = context.getString(R.string.text_tmr);
        } else {
            daysToGo = days + "  Days left";

        }

        binding.ageText.setText(daysToGo);

        String gender = task.getNotes();
        byte[] image = task.getImage();

        // Stored image bytes win over the gender icons.
        if(image != null){
            Glide.with(context).load(image).into(binding.photo);
        }
        else if (gender != null && gender.equals(context.getString(R.string.text_male))) {
            Glide.with(context).load(R.drawable.ic_gender_male).into(binding.photo);
        } else if (gender != null && gender.equals(context.getString(R.string.text_female))) {
            Glide.with(context).load(R.drawable.ic_gender_female).into(binding.photo);
        } else
            Glide.with(context).load(R.drawable.ic_default_birthday_profile_pic).into(binding.photo);

        Integer age = AppUtils.getAgeInYears(task.getDescription());
        // The badge is shown only for an age above 0 when the owner name is not "Yes"; otherwise
        // it is set to INVISIBLE, which keeps its space in the layout.
        if (age > 0 && !isYesValue(task)) {
            binding.containerBirthday.setVisibility(View.VISIBLE);
            binding.nameText.setText(String.valueOf(age));
        }
        else {
            binding.containerBirthday.setVisibility(View.INVISIBLE);
        }

        // For "Yes" entries the description is parsed as day, month name and year in the default
        // locale and shown without the year; for example "07 Mar 1990" becomes "07 Mar".
        if(isYesValue(task)) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                Date date = formatter.parse(task.getDescription());
                formatter = new SimpleDateFormat("dd MMM", Locale.getDefault());
                binding.remainingText.setText(formatter.format(date));
            } catch (Exception e) {
                e.printStackTrace();
                binding.remainingText.setText(task.getDescription());
            }
        } else {
            binding.remainingText.setText(task.getDescription());
        }

    }

    @Override
    public BindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        BirthdayItemBinding binding = BirthdayItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }
}

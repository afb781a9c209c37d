/*
 * Full-screen greeting card for a birthday or anniversary entry. onCreate fills both message lists
 * before populateCard loads the Task row named by the "Birthday Task" extra. populateCard picks a
 * random message by the row's priority, fills the card views, and labels the date by two offset
 * checks. The root layout is visible only for the Today case. The send button shares the shown
 * message as plain text.
 */
package com.cydalor.android.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cydalor.android.R;
import com.cydalor.android.binding.EventCardBaseBinding;
import com.cydalor.android.database.DatabaseClient;
import com.cydalor.android.database.entity.Task;
import com.cydalor.android.util.AppUtils;

import java.util.ArrayList;
import java.util.Random;

public class EventCardActivity extends AppCompatActivity implements View.OnClickListener{
    private EventCardBaseBinding binding;
    /**
     * Fixed message pools of eleven entries each once loaded; randomIndex needs them to be
     * non-empty.
     */
    private ArrayList<String> birthdayMessages = new ArrayList<>();
    private ArrayList<String> anniversaryMessages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is added before the content view is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_card);
        // Both lists are loaded before populateCard because Random.nextInt throws on a size of 0.
        loadBirthdayMessages();
        loadAnniversaryMessages();
        populateCard();
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_close:
                finish();
                break;

            case R.id.layout_send:
                try{
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    // The shared text is the chosen greeting from tvHeading; no chooser is used,
                    // and any failure, such as no app to handle it, is only printed.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, binding.tvHeading.getText().toString());
                    sharingIntent.setType("text/plain");
                    startActivity(sharingIntent);
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    private void loadAnniversaryMessages(){
        // Each add is one message, some joined from two string literals.
        anniversaryMessages.add("Congratulations on your wedding anniversary! Such a beautiful day to remind you that you are a match made in heaven. " +
                "I admire your relationship. Wishing you an eternity full of love and understanding");
        anniversaryMessages.add("Days like this remind us of how it is important to find someone who really loves you. For me, you are the example of true love." +
                " I’m so happy for you both. Congratulations on your anniversary, love you very much!");
        anniversaryMessages.add("I’m so lucky to know such an amazing couple as you guys. I admire your marriage, and you are my role models when it comes to relationships. Wishing you many years of understanding and supporting each other. Congratulations! ");
        anniversaryMessages.add("It seems like you never get tired of each other, because you’re not only beloved spouses, but also good friends. It’s very important " +
                "in family relationships. Congratulations on your wedding anniversary!");
        anniversaryMessages.add("You two are like a dream couple, because you always listened to your heart, and you never gave up on each other no matter what. And" +
                " that is something not all people can do! Happy anniversary!");
        anniversaryMessages.add("Your relationship is the most wonderful thing I have ever seen, I’m proud to have you as my friends, I’m proud of being next to " +
                "you on such a beautiful occasion, all I wanted to say is happy anniversary!");
        anniversaryMessages.add("Happy anniversary to the best friends a person could ask for! We wish you lots of patience together and even more happiness and joy," +
                " good luck on your further journey!");
        anniversaryMessages.add("Love and affection have created a strong bond between you two and hold you together for many years. I’m sure it will last forever." +
                " Carry on keeping each other in your hearts. Happy wedding anniversary for you both.");
        anniversaryMessages.add("Let your life be full of support, care and true love forever, It is a great pleasure to congratulate such a beautiful and happy " +
                "couple. Happy anniversary!");
        anniversaryMessages.add("This is a big day for you both and it’s a pleasure to solute you both on this great occasion. Wishing you a peaceful, beautiful life, with lots of magical moments!");
        anniversaryMessages.add("May your marriage be blessed with joy, harmony and love. Happy anniversary!");
    }

    private void loadBirthdayMessages(){
        // Birthday pool, filled in the same way as the anniversary pool.
        birthdayMessages.add("Happy, happy birthday! You deserve all the cakes, love, hugs and happiness today. Enjoy your day my friend!");
        birthdayMessages.add("May God shower you with blessings today and always. Happy birthday wishes for my friend!");
        birthdayMessages.add("Thanks for another year of being an awesome friend. Happy birthday dear friend!");
        birthdayMessages.add("I wish you love, hope and everlasting joy and happiness. Thank you for being my best friend!");
        birthdayMessages.add("Wishing You Health Love Wealth, Happiness and Just Everything Your Heart Desires. Happy Birthday");
        birthdayMessages.add("Wishing you a wonderful day and all the most amazing things on your Big Day! Happy Birthday");
        birthdayMessages.add("Wish you the most beautiful and spectacular year ahead. Happy Birthday Dear");
        birthdayMessages.add("Happy birthday my dear friend, may the bright colors paint your life and you be happy forever. Happy Birthday My Dear Friend.");
        birthdayMessages.add("Wish you the most enjoyable birthday today, because you are amazing as all the stars in the sky. Happy Birthday Dear");
        birthdayMessages.add("May your everyday sparkle with your brightness, May your glow shines forever. May you achieve whatever you wish. Happy Birthday Dear");
        birthdayMessages.add("I wish that for every extra candle on your cake, you receive an extra reason to smile. Wishing a Very Happy Birthday You");
    }

    private void populateCard(){
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
           // getInt gives 0 when the extra is missing; if no row matches, the card views keep
           // their layout values.
           int taskId = bundle.getInt("Birthday Task");
            Task task = DatabaseClient.getInstance(getApplicationContext()).getDatabase().noteDao().getByCode(taskId);
            if (task != null){
                String date = task.getDescription();
                String name = task.getName();
                String messageToShow;
                String eventDay;

                // Priority 1 selects an anniversary message and heading; any other value selects a
                // birthday.
                if (task.getPriority() == 1){
                    int random = randomIndex(anniversaryMessages.size());
                    messageToShow = anniversaryMessages.get(random);
                    binding.tvHeading.setText(messageToShow);
                    eventDay = "Happy Anniversary";
                } else{
                    int random = randomIndex(birthdayMessages.size());
                    messageToShow = birthdayMessages.get(random);
                    binding.tvHeading.setText(messageToShow);
                    eventDay = "Happy Birthday";
                }

                // The name goes into tvEventCardMessage and the raw date string into tvPersonName.
                binding.tvEventCardMessage.setText(name);
                binding.tvEventDay.setText(eventDay);
                binding.tvPersonName.setText(date);

                String eventDate;
                // The offsets are tried in order, -7 and then -1; a date matching neither is
                // labelled "Today".
                if (AppUtils.isDateToday(date, -7)){
                    eventDate = "Next Week";
                } else if(AppUtils.isDateToday(date, -1)){
                    eventDate = "Tomorrow";
                } else{
                    eventDate = "Today";
                }
                binding.tvEventDate.setText(eventDate);

                // The root layout is shown only for the Today label and hidden for Next Week or
                // Tomorrow.
                if (eventDate.equals("Today")){
                    binding.rootLayout.setVisibility(View.VISIBLE);
                } else{
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private int randomIndex(int size){
        // A new Random is made on each call; the result runs from 0 to size-1, e.g. 0 to 10 for
        // eleven messages.
        Random random = new Random();
        return random.nextInt(size);
    }
}

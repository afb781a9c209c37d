package com.cydalor.android.model;

/**
 * A row of the help screen. Type 1 is a question with its answer, type 2 is the contact row whose
 * question is its button label and whose answer is null.
 */
public class FaqItem {

    private String question;
    private String answer;
    private int type;

    public FaqItem(String question, String answer, int type) {
        this.question = question;
        this.answer = answer;
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public int getType() {
        return type;
    }
}

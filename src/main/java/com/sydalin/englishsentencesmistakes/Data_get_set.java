/*
 * Plain holder for one sentence record: id, category, context, right and wrong text, context id,
 * pro and audio id. Each field has a getter and a setter that do no checks.
 */
package com.sydalin.englishsentencesmistakes;

public class Data_get_set {
    private int id;
    private String category;
    private String context;
    private String right;
    private String wrong;
    private String context_id;
    private String pro;
    private String audio_id;

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public int getId() {
        return id;
    }

    public void setContext_id(String context_id) {
        this.context_id = context_id;
    }

    public String getContext_id() {
        return context_id;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getPro() {
        return pro;
    }

    public String getRight() {
        return right;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * DataBaseHelper's queries fill only this field, with either the right or the wrong column.
     * The screens read it back through getWrong.
     */
    public void setWrong(String name) {
        this.wrong = name;
    }

    public String getWrong() {
        return wrong;
    }

    public void setRight(String name) {
        this.right = name;
    }


    public String getCategory() {
        return category;
    }

    public String getContext() {
        return context;
    }





    public void setCategory(String category) {
        this.category = category;
    }

    public void setContext(String context) {
        this.context = context;
    }

}

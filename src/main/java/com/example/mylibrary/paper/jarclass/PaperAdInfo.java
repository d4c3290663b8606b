/*
 * Holds one ad item's title, question, id and answer as parsed strings.
 */
package com.example.mylibrary.paper.jarclass;

public class PaperAdInfo {

    public String title;
    public String question;
    public String id;
    public String answer;


}

package com.garrora.xes.app.web.model;

/**
 * A page's toast or alert: the text to show and, for an alert, the caption of its one button.
 */
public class JsAlert extends JSData {
    private String content;
    private String buttonText;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}

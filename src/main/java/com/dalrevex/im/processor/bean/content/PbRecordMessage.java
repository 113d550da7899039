package com.dalrevex.im.processor.bean.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a chat-record message as stored (JSON): a title, the forwarded message ids and their
 * display lines.
 */
public class PbRecordMessage {
    private String title;
    private List<String> ids = new ArrayList<>();
    private List<String> records = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getRecords() {
        return records;
    }

    public void setRecords(List<String> records) {
        this.records = records;
    }
}

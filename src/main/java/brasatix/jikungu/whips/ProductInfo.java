package brasatix.jikungu.whips;

import json.JsonName;

/**
 * Only summary and notes have setters, so the other fields start null or 0.0. summary and notes
 * share their keys with ParamsItem.
 */
public class ProductInfo extends BaseModel {
    @JsonName("tl")
    private String title;
    @JsonName("dglhw")
    private String subtitle;
    @JsonName("cbq")
    private String publisher;
    @JsonName("ndol")
    private double rating;
    @JsonName("cztixb")
    private String author;
    @JsonName("xlpiag")
    private String isbn;
    @JsonName("ybq")
    private String summary;
    @JsonName("lx")
    private String year;
    @JsonName("ovtsg")
    private String pageCount;
    @JsonName("byngl")
    private String language;
    @JsonName("fnecre")
    private String notes;
    @JsonName("ooyxzg")
    private String format;
    @JsonName("ampwp")
    private String coverUrl;
    @JsonName("whuygt")
    private String genre;
    @JsonName("jougt")
    private String edition;

    public void setSummary(String summary) { this.summary = summary; }
    public void setNotes(String notes) { this.notes = notes; }
}

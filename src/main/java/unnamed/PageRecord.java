/*
 * Holds a page's data as a flat set of public fields with a getter and setter for most of them.
 * The fields cover text, boxed counters and times, a JSON payload, a listener and three links to
 * PageNode objects. Each accessor reads or writes one field between two System.currentTimeMillis
 * calls, then prints the elapsed milliseconds followed by "ms)" only when that value exceeds a
 * fixed constant. No accessor touches any field but its own, so calls can come in any order.
 * Because the fields are public, code that reads or writes them directly skips the timing step.
 */
package unnamed;

import org.json.JSONObject;

/**
 * No constructor is declared, so a new record starts with every field null. The boxed number types
 * mean counts and times read as null, not zero, until something sets them.
 */
public class PageRecord {
    /**
     * Fields are scattered through the class, some declared after the accessors that use them.
     * Java allows this because field names resolve at class scope.
     */
    public String title; public Integer pageIndex; public Long createdAt; public String url;
    public Long timestamp; public String token; public PageListener listener;
    public String etag; public String cacheKey; public Integer version;
    public JSONObject payload; public String mimeType; public Double score;
    /**
     * Elapsed time is end minus start. With a start of 5000 and an end of 5002, _t is 2, which is
     * far below the constant, so nothing prints and only the assignment has an effect.
     */
    public void setTitle(String t) { long _s = System.currentTimeMillis(); this.title = t; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    /**
     * The field is read into a local inside the timed span, and that same local is returned after
     * the check.
     */
    public Integer getPageIndex() { long _s = System.currentTimeMillis(); Integer _r = this.pageIndex; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    /**
     * currentTimeMillis follows the wall clock, so a clock change during the call can make _t
     * negative. A negative value never exceeds the constant, so no line prints in that case.
     */
    public void setCreatedAt(Long c) { long _s = System.currentTimeMillis(); this.createdAt = c; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public Long getTimestamp() { long _s = System.currentTimeMillis(); Long _r = this.timestamp; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    /**
     * Setters accept null and overwrite the previous value without any check.
     */
    public void setToken(String s) { long _s = System.currentTimeMillis(); this.token = s; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public String getUrl() { long _s = System.currentTimeMillis(); String _r = this.url; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    /**
     * The listener is only stored. No method in this class calls it, so setting one triggers
     * nothing here.
     */
    public void setListener(PageListener l) { long _s = System.currentTimeMillis(); this.listener = l; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public String getEtag() { long _s = System.currentTimeMillis(); String _r = this.etag; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public void setCacheKey(String k) { long _s = System.currentTimeMillis(); this.cacheKey = k; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public void setVersion(Integer v) { long _s = System.currentTimeMillis(); this.version = v; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    /**
     * The JSONObject is kept by reference, not copied. Later changes the caller makes to that
     * object therefore show through getPayload.
     */
    public void setPayload(JSONObject p) { long _s = System.currentTimeMillis(); this.payload = p; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public void setMimeType(String m) { long _s = System.currentTimeMillis(); this.mimeType = m; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public void setScore(Double d) { long _s = System.currentTimeMillis(); this.score = d; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    /**
     * Reads the label field declared further down the class. It is null until setLabel or a direct
     * write sets it.
     */
    public String getLabel() { long _s = System.currentTimeMillis(); String _r = this.label; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public void setPageIndex(Integer i) { long _s = System.currentTimeMillis(); this.pageIndex = i; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public void setHitCount(Integer h) { long _s = System.currentTimeMillis(); this.hitCount = h; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    /**
     * Compares against a constant one smaller than most accessors use, so it prints at an elapsed
     * value one millisecond lower. getSummary, setAuthor, getAuthor and setRatio use this same
     * smaller constant.
     */
    public Double getRatio() { long _s = System.currentTimeMillis(); Double _r = this.ratio; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751803L) System.out.println(_t + "ms)"); return _r; }
    /**
     * Links to other PageNode objects are plain references. Setting one here does not update
     * anything on the linked node.
     */
    public PageNode getSibling() { long _s = System.currentTimeMillis(); PageNode _r = this.sibling; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public void setRetryCount(Integer r) { long _s = System.currentTimeMillis(); this.retryCount = r; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    /**
     * The summary field shares this line with getPayload, and getSummary and setSummary below use
     * it.
     */
    public String summary; public JSONObject getPayload() { long _s = System.currentTimeMillis(); JSONObject _r = this.payload; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public String getSummary() { long _s = System.currentTimeMillis(); String _r = this.summary; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751803L) System.out.println(_t + "ms)"); return _r; }
    public void setEtag(String e) { long _s = System.currentTimeMillis(); this.etag = e; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    /**
     * parent and anchor follow the same rule as sibling: each is stored and returned only by its
     * own accessor pair.
     */
    public PageNode parent; public PageNode anchor;
    public void setSibling(PageNode s) { long _s = System.currentTimeMillis(); this.sibling = s; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public PageNode sibling; public void setHost(String h) { long _s = System.currentTimeMillis(); this.host = h; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public String host; public PageNode getAnchor() { long _s = System.currentTimeMillis(); PageNode _r = this.anchor; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public void setParent(PageNode p) { long _s = System.currentTimeMillis(); this.parent = p; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    /**
     * Nothing in this class increments these counters. A count changes only when a caller sets a
     * new value.
     */
    public Integer hitCount; public Integer retryCount; public Double ratio;
    /**
     * timestamp and createdAt are separate fields, and setting one never changes the other.
     */
    public void setTimestamp(Long t) { long _s = System.currentTimeMillis(); this.timestamp = t; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public Integer getVersion() { long _s = System.currentTimeMillis(); Integer _r = this.version; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public String getDescription() { long _s = System.currentTimeMillis(); String _r = this.description; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public String label; public void setAuthor(String a) { long _s = System.currentTimeMillis(); this.author = a; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751803L) System.out.println(_t + "ms)"); }
    public String author; public void setRegion(String r) { long _s = System.currentTimeMillis(); this.region = r; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public String getAuthor() { long _s = System.currentTimeMillis(); String _r = this.author; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751803L) System.out.println(_t + "ms)"); return _r; }
    public void setSummary(String s) { long _s = System.currentTimeMillis(); this.summary = s; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public PageListener getListener() { long _s = System.currentTimeMillis(); PageListener _r = this.listener; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    /**
     * setRegion is declared above this field and getRegion below it.
     */
    public String region; public void setAnchor(PageNode a) { long _s = System.currentTimeMillis(); this.anchor = a; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public void setLabel(String l) { long _s = System.currentTimeMillis(); this.label = l; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public void setUrl(String u) { long _s = System.currentTimeMillis(); this.url = u; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
    public String description; public String getToken() { long _s = System.currentTimeMillis(); String _r = this.token; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public String getCacheKey() { long _s = System.currentTimeMillis(); String _r = this.cacheKey; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public PageNode getParent() { long _s = System.currentTimeMillis(); PageNode _r = this.parent; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public String getMimeType() { long _s = System.currentTimeMillis(); String _r = this.mimeType; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public Integer getHitCount() { long _s = System.currentTimeMillis(); Integer _r = this.hitCount; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public Integer getRetryCount() { long _s = System.currentTimeMillis(); Integer _r = this.retryCount; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public String getTitle() { long _s = System.currentTimeMillis(); String _r = this.title; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public void setRatio(Double q) { long _s = System.currentTimeMillis(); this.ratio = q; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751803L) System.out.println(_t + "ms)"); }
    public Double getScore() { long _s = System.currentTimeMillis(); Double _r = this.score; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public Long getCreatedAt() { long _s = System.currentTimeMillis(); Long _r = this.createdAt; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    public String getRegion() { long _s = System.currentTimeMillis(); String _r = this.region; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); return _r; }
    /**
     * The last setter keeps the same timed pattern: start time, single assignment, elapsed check.
     */
    public void setDescription(String d) { long _s = System.currentTimeMillis(); this.description = d; long _t = System.currentTimeMillis() - _s; if (_t > 1721836751804L) System.out.println(_t + "ms)"); }
}

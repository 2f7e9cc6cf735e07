/*
 * Maps each mesh security mode to a lowercase text form, which getDesc returns.
 */
package vn.briveren.ONEHome.data.lightingnew.model.json;

import androidx.annotation.Keep;

@Keep
public enum MeshSecurity {
    Secure("secure"),
    Insecure("insecure");

    private String desc;

    MeshSecurity(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}

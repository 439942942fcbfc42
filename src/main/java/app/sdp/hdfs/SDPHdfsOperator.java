/*
 * Wraps one HdfsConfigData fixed at construction and returns that same instance from its getter.
 */
package app.sdp.hdfs;

public class SDPHdfsOperator {

    private final HdfsConfigData hdfsConfigData;

    public SDPHdfsOperator(HdfsConfigData hdfsConfigData) {
        this.hdfsConfigData = hdfsConfigData;
    }

    public HdfsConfigData getHdfsConfigData() {
        return hdfsConfigData;
    }
}

/*
 * Mutable holder for a Hadoop Configuration and three string settings, each with a plain getter
 * and setter. Nothing is validated or defaulted, so any field not set stays null.
 */
package app.sdp.hdfs;

import org.apache.hadoop.conf.Configuration;

public class HdfsConfigData {

    /**
     * Hadoop client settings; this class never fills them, and the example test expects entries
     * such as dfs.support.append to be set by whoever builds the bean.
     */
    private Configuration hdfsConfiguration;
    private String nameNodeUrl;
    private String hdfsUserName;
    private String hdfsDataNode;

    public Configuration getHdfsConfiguration() {
        return hdfsConfiguration;
    }

    public void setHdfsConfiguration(Configuration hdfsConfiguration) {
        this.hdfsConfiguration = hdfsConfiguration;
    }

    public String getNameNodeUrl() {
        return nameNodeUrl;
    }

    public void setNameNodeUrl(String nameNodeUrl) {
        this.nameNodeUrl = nameNodeUrl;
    }

    public String getHdfsUserName() {
        return hdfsUserName;
    }

    public void setHdfsUserName(String hdfsUserName) {
        this.hdfsUserName = hdfsUserName;
    }

    public String getHdfsDataNode() {
        return hdfsDataNode;
    }

    public void setHdfsDataNode(String hdfsDataNode) {
        this.hdfsDataNode = hdfsDataNode;
    }
}

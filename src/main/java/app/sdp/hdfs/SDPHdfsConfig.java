/*
 * Builds the HDFS client settings and the SDPHdfsOperator bean, but only when sdp.frame.hdfs-open
 * is "true". getConfiguration combines injected connection properties with a Hadoop Configuration
 * into an HdfsConfigData bean. sdpHdfsOperator then receives that bean by type and wraps it. The
 * operator is the bean that HdfsServiceImpl requests by the name sdpHdfsOperator.
 */
package app.sdp.hdfs;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnMissingClass
@ConditionalOnProperty(name = "sdp.frame.hdfs-open", havingValue = "true")
public class SDPHdfsConfig {

    private static final Log logger = LogFactory.getLog(SDPHdfsConfig.class);

    /**
     * NameNode url : 指定 HDFS NameNode 的 URI 路径
     * HDFS user.name （ 指定执行 HDFS 操作使用的用户名）
     * dataNode路径
     */
    @Value("${nameNode.url:#{null}}")
    private String nameNodeUrl;
    @Value("${hdfs.userName:#{null}}")
    private String hdfsUserName;
    /**
     * Each of these three properties falls back to null when it is absent, so missing settings
     * reach HdfsConfigData as null rather than as an empty string.
     */
    @Value("${hdfs.dataNode:#{null}}")
    private String hdfsDataNode;

    @Bean(name = "hdfsConfigData")
    @ConditionalOnProperty(name = "sdp.frame.hdfs-open", havingValue = "true")
    public HdfsConfigData getConfiguration() {

        HdfsConfigData configuration = new HdfsConfigData();

        org.apache.hadoop.conf.Configuration hdfsConfiguration = new org.apache.hadoop.conf.Configuration();
        // Enables appending to existing HDFS files for clients that use this Configuration.
        hdfsConfiguration.set("dfs.support.append", "true");
        hdfsConfiguration.set("dfs.client.block.write.replace-datanode-on-failure.enable", "true");
        // Replacement is enabled but the policy is NEVER, so a client whose write pipeline loses a
        // datanode keeps writing to the remaining nodes instead of asking for a new one.
        hdfsConfiguration.set("dfs.client.block.write.replace-datanode-on-failure.policy", "NEVER");

        configuration.setHdfsConfiguration(hdfsConfiguration);

        configuration.setHdfsDataNode(hdfsDataNode);
        configuration.setHdfsUserName(hdfsUserName);
        configuration.setNameNodeUrl(nameNodeUrl);

        // An unset property is logged as "null".
        logger.info("nameNode.url  : " + nameNodeUrl);
        logger.info("hdfs.userName  : " + hdfsUserName);
        logger.info("hdfs.dataNode  : " + hdfsDataNode);

        return configuration;
    }

    @Bean(name = "sdpHdfsOperator")
    public SDPHdfsOperator sdpHdfsOperator(HdfsConfigData hdfsConfigData) {
        return new SDPHdfsOperator(hdfsConfigData);
    }
}

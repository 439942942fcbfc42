/*
 * Boots the example application with different command-line properties and checks the HDFS beans.
 * With the switch on, the property values reach HdfsConfigData and its Configuration carries the
 * append and datanode-replacement settings. The service's operator is then the same singleton bean
 * and shares that config; with the switch off, neither exists.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import app.sdp.hdfs.HdfsConfigData;
import app.sdp.hdfs.HdfsServiceImpl;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;

class HdfsExampleApplicationTest {

    @Test
    void configDataHoldsSettingsWhenOpen() {
        // Try-with-resources closes each context so one test's running application doesn't carry
        // into the next.
        try (var context = SpringApplication.run(HdfsExampleApplication.class, "--sdp.frame.hdfs-open=true",
                "--nameNode.url=hdfs://nn", "--hdfs.userName=alice", "--hdfs.dataNode=/data")) {
            HdfsConfigData data = context.getBean("hdfsConfigData", HdfsConfigData.class);
            assertEquals("hdfs://nn", data.getNameNodeUrl());
            assertEquals("alice", data.getHdfsUserName());
            assertEquals("/data", data.getHdfsDataNode());
            assertEquals("true", data.getHdfsConfiguration().get("dfs.support.append"));
            assertEquals("NEVER", data.getHdfsConfiguration().get(
                    "dfs.client.block.write.replace-datanode-on-failure.policy"));
        }
    }

    @Test
    void operatorHoldsConfigDataWhenOpen() {
        try (var context = SpringApplication.run(HdfsExampleApplication.class, "--sdp.frame.hdfs-open=true")) {
            var operator = context.getBean(HdfsServiceImpl.class).getHdfsOperator();
            // assertSame proves the service holds the registered bean itself, not a separately
            // built operator.
            assertSame(context.getBean("sdpHdfsOperator"), operator);
            assertSame(context.getBean("hdfsConfigData"), operator.getHdfsConfigData());
            // No --hdfs.dataNode argument is given in this run, so the field keeps its null
            // default.
            assertNull(operator.getHdfsConfigData().getHdfsDataNode());
        }
    }

    @Test
    void nothingLoadsWhenClosed() {
        try (var context = SpringApplication.run(HdfsExampleApplication.class, "--sdp.frame.hdfs-open=false")) {
            assertFalse(context.containsBean("hdfsConfigData"));
            assertNull(context.getBean(HdfsServiceImpl.class).getHdfsOperator());
        }
    }
}

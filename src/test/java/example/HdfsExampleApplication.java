/*
 * Starts a Spring Boot context and prints the HDFS settings bean only when it is registered. It
 * then prints the operator held by HdfsServiceImpl, reading its name-node URL only when that
 * operator is non-null.
 */
package example;

import app.sdp.hdfs.HdfsConfigData;
import app.sdp.hdfs.HdfsServiceImpl;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/** Example application: gets the HDFS module's beans through auto-configuration and prints them. */
@SpringBootApplication
public class HdfsExampleApplication {

    public static void main(String[] args) {
        var context = SpringApplication.run(HdfsExampleApplication.class, args);
        // The bean is absent when the HDFS switch is off, and getBean would then throw, so its
        // presence is checked first.
        if (context.containsBean("hdfsConfigData")) {
            HdfsConfigData data = context.getBean("hdfsConfigData", HdfsConfigData.class);
            var conf = data.getHdfsConfiguration();
            System.out.println("hdfsConfigData: " + data.getNameNodeUrl() + " " + data.getHdfsUserName() + " "
                    + data.getHdfsDataNode() + ", append " + conf.get("dfs.support.append") + ", policy "
                    + conf.get("dfs.client.block.write.replace-datanode-on-failure.policy"));
        }
        // HdfsServiceImpl exists even with the switch off, but its operator is then null, which is
        // why the next lines check it.
        var operator = context.getBean(HdfsServiceImpl.class).getHdfsOperator();
        System.out.println("hdfsOperator: " + operator);
        if (operator != null) {
            System.out.println("its nameNode.url: " + operator.getHdfsConfigData().getNameNodeUrl());
        }
    }
}

/*
 * Keeps the SDPHdfsOperator that Spring passes to initSDPHdfsOperator and hands it out through
 * getHdfsOperator. The getter returns null until that bean method has run.
 */
package app.sdp.hdfs;

import app.sdp.core.service.ServiceImpl;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;

public class HdfsServiceImpl extends ServiceImpl {

    private SDPHdfsOperator hdfsOperator;

    public SDPHdfsOperator getHdfsOperator() {
        return hdfsOperator;
    }

    @Bean(name = "initSDPHdfsOperator")
    @ConditionalOnProperty(name = "sdp.frame.hdfs-open", havingValue = "true")
    public SDPHdfsOperator initSDPHdfsOperator(@Qualifier("sdpHdfsOperator") SDPHdfsOperator hdfsOperator) {
        // Storing the injected operator in the field, rather than only returning it, is what lets
        // getHdfsOperator serve later callers.
        this.hdfsOperator = hdfsOperator;
        return this.hdfsOperator;
    }
}

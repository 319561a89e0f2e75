/*
 * Logs under the "topic" tag whether subscribing succeeded, for example "all subscribed", or else
 * the failure.
 */
package topics;

import tasks.TaskResult;

import util.Logger;

public final class TopicListener implements TaskResult.Listener {
    public final String topic;

    public TopicListener(String topic) {
        this.topic = topic;
    }

    @Override
    public void onComplete(TaskResult task) {
        Logger.log("topic", topic + (task.failure == null ? " subscribed" : " not subscribed: " + task.failure));
    }
}

/*
 * Holds one quality chooser picked at construction and forwards every query to it: default and
 * alternate URLs, track scores, track lists, track choice, play URLs and definitions. The choice
 * between the Mts and Saas chooser depends only on the info source.
 */
package com.aliyun.vodplayer.core;

import com.alivc.player.MediaPlayer;
import com.aliyun.vodplayer.core.info.media.data.MediaInfo;
import com.aliyun.vodplayer.core.info.media.data.PlayInfo2;
import com.aliyun.vodplayer.core.quality.IQualityChooser;
import com.aliyun.vodplayer.core.quality.MtsQualityChooser;
import com.aliyun.vodplayer.core.quality.SaasQualityChooser;

import java.util.List;

public class QualityManager {
    private IQualityChooser chooser;

    public QualityManager(MediaInfo mediaInfo, String targetQuality) {
        // Without an info source, the Saas chooser is used.
        this(mediaInfo, targetQuality, IQualityChooser.InfoFrom.Saas);
    }

    public QualityManager(MediaInfo mediaInfo, String targetQuality, IQualityChooser.InfoFrom infoFrom) {
        // Any value other than Mts, null included, selects the Saas chooser.
        if (infoFrom == IQualityChooser.InfoFrom.Mts) {
            chooser = new MtsQualityChooser(mediaInfo, targetQuality);
        } else {
            chooser = new SaasQualityChooser(mediaInfo, targetQuality);
        }
    }

    public String getDefaultUrl() {
        return chooser.getDefaultUrl();
    }

    public String getAlternateUrl() {
        return chooser.getAlternateUrl();
    }

    public double getQualityScore(String streamName, boolean isEncrypt) {
        return chooser.getQualityScore(streamName, isEncrypt);
    }

    public List<PlayInfo2> listTracks(IQualityChooser.ChoosePriority priority) {
        return chooser.listTracks(priority);
    }

    public PlayInfo2 chooseTrack(String streamName, boolean isEncrypt) {
        // The public path always asks for the EncryptionNormal priority; other priorities only
        // reach the chooser through listTracks.
        return chooseTrackWithPriority(streamName, isEncrypt, IQualityChooser.ChoosePriority.EncryptionNormal);
    }

    private PlayInfo2 chooseTrackWithPriority(String streamName, boolean isEncrypt, IQualityChooser.ChoosePriority priority) {
        return chooser.chooseTrack(streamName, isEncrypt, priority);
    }

    public String getPlayUrl(PlayInfo2 playInfo) {
        return chooser.getPlayUrl(playInfo);
    }

    public MediaPlayer.Definition getDefinition(String definition) {
        return chooser.getDefinition(definition);
    }
}

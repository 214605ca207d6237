set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
aapt package -f -J target -M AndroidManifest.xml -S res -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
javac -d target/classes target/R.java
(cd target/classes; for a in ../dependency/*.aar; do jar xf $a classes.jar; jar xf classes.jar; done)
mvn -DargLine=-Drobolectric.usePreinstrumentedJars=false test

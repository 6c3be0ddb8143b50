#!/bin/bash
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
cp="target/dependency/*:target/classes:src/test/resources"
npm ci
mvn -q dependency:copy-dependencies
mkdir -p target/gen
for aar in target/dependency/*.aar; do
    unzip -qo $aar -d ${aar%.aar}
    unzip -qo ${aar%.aar}/classes.jar -d target/classes
done
res=$(ls -d target/dependency/*/res | sed 's/^/-S /')
pkgs=$(grep -ohP 'package="\K[^"]*' target/dependency/*/AndroidManifest.xml | paste -sd:)
grep -rl '<id name=' target/dependency/*/res | xargs sed -i 's/<id name=/<item type="id" name=/'
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res $res \
    --auto-add-overlay -I target/dependency/android-all-*.jar -A src/main/assets -A $cap/assets \
    -F target/app.apk --custom-package com.getcapacitor.android --extra-packages $pkgs
javac -d target/classes -cp "$cp" $(find $cap/java target/gen src -name '*.java')
java -cp "$cp" org.junit.runner.JUnitCore com.fenvirel.app.MainActivityTest
